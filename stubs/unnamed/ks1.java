package unnamed;

/** Stand-in for Kotlin's UInt boxed: the 32 bits of an unsigned int. */
public final class ks1 {
    public final int a;

    public ks1(int a) {
        this.a = a;
    }
}
