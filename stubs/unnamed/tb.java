package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for Compose's DrawContext: the size drawn into (x), a canvas whose translation can be
 * saved (p), and its transform (f, a z4 on that canvas).
 */
public final class tb {
    public long size;
    public final Canvas canvas = new Canvas();
    public final Object f = new z4(canvas);

    public long x() {
        return size;
    }

    public Canvas p() {
        return canvas;
    }

    /** The canvas's translation; l saves it and restore brings back the last saved one. */
    public static final class Canvas {
        public float translateX;
        public float translateY;
        private final ArrayDeque<float[]> saved = new ArrayDeque<>();

        public void l() {
            saved.push(new float[]{translateX, translateY});
        }

        public void restore() {
            float[] last = saved.pop();
            translateX = last[0];
            translateY = last[1];
        }
    }
}
