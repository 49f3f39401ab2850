package unnamed;

/** Stand-in: a white point (X, Y, Z on a 0..1 scale) that Lab colors are taken against. */
public final class ColorIlluminant {
    /** Daylight, the white of sRGB. */
    public static final ColorIlluminant D65 = new ColorIlluminant(0.95047f, 1.0f, 1.08883f);

    public final float x;
    public final float y;
    public final float z;

    public ColorIlluminant(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
