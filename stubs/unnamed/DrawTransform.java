package unnamed;

/** Stand-in for Compose's DrawTransform: translate moves the canvas by (x, y); the pivot is not used. */
public final class DrawTransform {
    private final DrawContext.Canvas canvas;

    public DrawTransform(DrawContext.Canvas canvas) {
        this.canvas = canvas;
    }

    public void translate(float x, float y, long pivot) {
        canvas.translateX += x;
        canvas.translateY += y;
    }
}
