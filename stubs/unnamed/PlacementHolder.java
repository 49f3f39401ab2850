package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in: a placed element's handle: its node, what it is drawn from, and its key (may be null). */
public final class PlacementHolder {
    public final PlacementNode coordinator;
    public final Source source;
    public final NodeKey key;
    public boolean attached;

    public PlacementHolder(PlacementNode coordinator, Source source, NodeKey key) {
        this.coordinator = coordinator;
        this.source = source;
        this.key = key;
    }

    public boolean isAttached() {
        return attached;
    }

    /** What a holder is drawn from: a layer, or else a block that sets up the layer (either may be null). */
    public interface Source {
        Function1 layoutBlock();

        Object layer();
    }
}
