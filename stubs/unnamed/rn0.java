package unnamed;

/** Stand-in: a flag value, kept as its bits. */
public final class rn0 {
    public final byte bits;

    public rn0(byte bits) {
        this.bits = bits;
    }
}
