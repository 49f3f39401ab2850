package unnamed;

/** Compose UI stand-in: a text style: its size in sp and its font weight. */
public final class TextAppearance {
    public final float fontSize;
    public final int fontWeight;

    public TextAppearance(float fontSize, int fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
