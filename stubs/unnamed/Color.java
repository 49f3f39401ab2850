package unnamed;

/** Compose UI stand-in: a colour, held as its ARGB value in a long. */
public final class Color {
    public static final long black = 0xFF000000L;
    public static final long white = 0xFFFFFFFFL;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return (long) Math.round(Math.max(0, Math.min(1, alpha)) * 255) << 24 | color & 0xFFFFFFL;
    }

    static int[] argb(java.util.List colors) {
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (int) ((Color) colors.get(i)).value;
        }
        return out;
    }
}
