package unnamed;

public final class FlagOwner implements FlagSource {
    public static final Flag DEFAULT_FLAG = new Flag((byte) 8);
    public final FlagDelegate $$delegate_0;

    public FlagOwner(FlagDelegate delegate) {
        this.$$delegate_0 = delegate;
    }

    @Override // unnamed.FlagSource
    public final boolean isSet() {
        // Assumes the delegate is a FlagState. Any other FlagDelegate implementation throws
        // ClassCastException here.
        return ((FlagState) this.$$delegate_0).state.flag;
    }
}
