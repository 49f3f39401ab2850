package unnamed;

/** Compose UI stand-in: the box's layout policy for an alignment. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment.gravity);
    }
}
