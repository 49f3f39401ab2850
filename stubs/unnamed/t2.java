package unnamed;

/** Stand-in: t ends a transformed drawing: restores the canvas and puts back the saved size. */
public final class t2 {
    private t2() {
    }

    public static void t(tb drawContext, long size) {
        drawContext.p().restore();
        drawContext.size = size;
    }
}
