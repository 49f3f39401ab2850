package unnamed;

/** Compose UI stand-in: the rounded-corner and circle shapes. */
public final class Shapes {
    public static final Shape circle = new Shape(0, true);

    private Shapes() {
    }

    public static Shape rounded(float radius) {
        return new Shape(radius, false);
    }
}
