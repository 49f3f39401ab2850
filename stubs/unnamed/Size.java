package unnamed;

/** Stand-in for Compose's Size: width and height packed as two floats in a long. */
public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }
}
