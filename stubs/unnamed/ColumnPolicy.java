package unnamed;

/** Compose UI stand-in: the column layout, which stacks children vertically. */
public final class ColumnPolicy extends LayoutPolicy {
    ColumnPolicy(int gravity) {
        super(UiNode.COLUMN, gravity);
    }
}
