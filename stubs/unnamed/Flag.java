package unnamed;

/** Stand-in: a flag value, kept as its bits. */
public final class Flag {
    public final byte bits;

    public Flag(byte bits) {
        this.bits = bits;
    }
}
