package unnamed;

/** Stand-in for Compose's DrawTransform: u moves the canvas by (x, y); the pivot is not used. */
public final class z4 {
    private final tb.Canvas canvas;

    public z4(tb.Canvas canvas) {
        this.canvas = canvas;
    }

    public void u(float x, float y, long pivot) {
        canvas.translateX += x;
        canvas.translateY += y;
    }
}
