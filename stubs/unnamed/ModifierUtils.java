package unnamed;

import androidx.compose.runtime.Composer;

/** Compose UI stand-in: padding and clip elements, materialize, and the animation specs. */
public final class ModifierUtils {
    public static ImageVector boltIcon;

    private ModifierUtils() {
    }

    /** Horizontal and vertical padding; mask bit 0 defaults the first, bit 1 the second to 0. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return modifier.then(Modifier.PADDING, null, h, v, h, v);
    }

    /** Start, top, end and bottom padding; each set mask bit defaults its side to 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(Modifier.PADDING, null, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(Modifier.CLIP, shape);
    }

    /** Modifiers here are plain elements: nothing to compose. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** A tween; mask bit 1 defaults the easing to the standard one. */
    public static RepeatSpec tween(int durationMillis, int mask, Easing easing) {
        return new RepeatSpec(durationMillis, 0, (mask & 4) != 0 ? Easings.Standard : easing);
    }

    /** Repeating a spec: animations here settle at once, so the spec is kept as it is. */
    public static RepeatSpec repeatable(RepeatSpec spec, int mask) {
        return spec;
    }
}
