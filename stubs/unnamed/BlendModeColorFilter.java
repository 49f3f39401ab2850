package unnamed;

/** Stand-in for Compose's blend-mode color filter: a blend mode and a color. */
public final class BlendModeColorFilter {
    public final int blendMode;
    public final long color;

    public BlendModeColorFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
