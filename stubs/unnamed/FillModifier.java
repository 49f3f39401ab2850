package unnamed;

/** Compose UI stand-in: fills the parent's width and/or height. */
public final class FillModifier extends Modifier {
    public FillModifier(boolean width, boolean height) {
        super(null, FILL, null, width ? 1 : 0, height ? 1 : 0);
    }
}
