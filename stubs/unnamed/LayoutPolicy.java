package unnamed;

/** Compose UI stand-in: how a layout node places its children (column, row or box) and where. */
public class LayoutPolicy {
    final int kind;
    final int gravity;

    LayoutPolicy(int kind, int gravity) {
        this.kind = kind;
        this.gravity = gravity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutPolicy && ((LayoutPolicy) other).kind == kind && ((LayoutPolicy) other).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return kind * 31 + gravity;
    }
}
