package unnamed;

/** Stand-in for Kotlin's UInt boxed: the 32 bits of an unsigned int. */
public final class BoxedUInt {
    public final int data;

    public BoxedUInt(int data) {
        this.data = data;
    }
}
