package unnamed;

/** Compose animation stand-in: an infinite transition, by label. */
public final class InfiniteTransition {
    public final String label;

    InfiniteTransition(String label) {
        this.label = label;
    }
}
