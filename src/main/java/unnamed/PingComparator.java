/*
 * Sorts PingPair values by measured ping, shortest first.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders ping pairs by their ping, shortest first. */
public final class PingComparator implements Comparator<PingPair> {
    public final byte kind;

    public PingComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(PingPair a, PingPair b) {
        // compareValues puts nulls first. A ping stored as Long.MAX_VALUE because it could not be
        // measured sorts last.
        return ComparisonsKt.compareValues((Long) a.second, (Long) b.second);
    }
}
