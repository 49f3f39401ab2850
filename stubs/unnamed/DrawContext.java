package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for Compose's DrawContext: the size drawn into, a canvas whose translation can be
 * saved, and its transform (a DrawTransform on that canvas).
 */
public final class DrawContext {
    public long size;
    public final Canvas canvas = new Canvas();
    public final Object transform = new DrawTransform(canvas);

    public long getSize() {
        return size;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /** The canvas's translation; save keeps it and restore brings back the last saved one. */
    public static final class Canvas {
        public float translateX;
        public float translateY;
        private final ArrayDeque<float[]> saved = new ArrayDeque<>();

        public void save() {
            saved.push(new float[]{translateX, translateY});
        }

        public void restore() {
            float[] last = saved.pop();
            translateX = last[0];
            translateY = last[1];
        }
    }
}
