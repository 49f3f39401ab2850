package unnamed;

/** Compose UI stand-in: the box layout, which places children on top of each other. */
public final class BoxPolicy extends LayoutPolicy {
    BoxPolicy(int gravity) {
        super(UiNode.BOX, gravity);
    }
}
