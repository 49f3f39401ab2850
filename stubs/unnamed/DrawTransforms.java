package unnamed;

/** Stand-in: endTransform ends a transformed drawing: restores the canvas and puts back the saved size. */
public final class DrawTransforms {
    private DrawTransforms() {
    }

    public static void endTransform(DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        drawContext.size = size;
    }
}
