package unnamed;

/** Stand-in for Kotlin's ULong boxed: the 64 bits of an unsigned long. */
public final class ps1 {
    public final long a;

    public ps1(long a) {
        this.a = a;
    }
}
