package unnamed;

public final class DrainingNode extends ax0 {
    public static final DrainingNode DRAINING_INSTANCE = new DrainingNode(0, 0, 3);

    public DrainingNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.ax0
    public final void a(m60 operations, gc applier, uf1 slots, h61 composition, bx0 rememberManager) {
        applier.e();
    }
}
