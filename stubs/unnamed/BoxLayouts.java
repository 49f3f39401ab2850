package unnamed;

/** Compose UI name for the box's layout policy; hands on to BoxLayout. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
