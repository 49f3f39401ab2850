package unnamed;

/** Stand-in for Compose's Size: width and height packed as two floats in a long. */
public final class kf1 {
    public final long a;

    public kf1(long a) {
        this.a = a;
    }
}
