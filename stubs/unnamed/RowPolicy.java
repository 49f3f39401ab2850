package unnamed;

/** Compose UI stand-in: the row layout, which places children side by side. */
public final class RowPolicy extends LayoutPolicy {
    RowPolicy(int gravity) {
        super(UiNode.ROW, gravity);
    }
}
