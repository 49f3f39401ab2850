package unnamed;

/** Stand-in for Kotlin's ULong boxed: the 64 bits of an unsigned long. */
public final class BoxedULong {
    public final long data;

    public BoxedULong(long data) {
        this.data = data;
    }
}
