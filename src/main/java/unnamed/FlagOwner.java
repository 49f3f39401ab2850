package unnamed;

public final class FlagOwner implements ay0 {
    public static final rn0 DEFAULT_FLAG = new rn0((byte) 8);
    public final yu0 $$delegate_0;

    public FlagOwner(yu0 delegate) {
        this.$$delegate_0 = delegate;
    }

    @Override // unnamed.ay0
    public final boolean z() {
        // Assumes the delegate is a wp0. Any other yu0 implementation throws ClassCastException
        // here.
        return ((wp0) this.$$delegate_0).f.s;
    }
}
