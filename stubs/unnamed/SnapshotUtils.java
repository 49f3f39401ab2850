package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

/** Names for the Compose runtime's non-observable snapshot steps; hand on to Snapshot's companion. */
public final class SnapshotUtils {
    private SnapshotUtils() {
    }

    /** The current thread's snapshot, or null. */
    public static SnapshotFrame current() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new SnapshotFrame(snapshot);
    }

    /** Makes reads untracked; gives what restore needs back. */
    public static SnapshotFrame enterNonObservable(SnapshotFrame frame) {
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(frame == null ? null : frame.snapshot);
        return previous == null ? null : new SnapshotFrame(previous);
    }

    public static void restore(SnapshotFrame frame, SnapshotFrame previous, Function1 readObserver) {
        Snapshot.Companion.restoreNonObservable(frame == null ? null : frame.snapshot, previous == null ? null : previous.snapshot, readObserver);
    }
}
