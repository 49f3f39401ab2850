package unnamed;

/** Compose UI stand-in: the modifier chain's start and its size, fill and padding elements. */
public final class ModifierFactory {
    /** The start of a chain that spans the parent's width. */
    public static final Modifier base = new FillModifier(true, false);
    public static final FillModifier fillMaxSize = new FillModifier(true, true);

    private ModifierFactory() {
    }

    public static Modifier fillMaxWidth() {
        return new FillModifier(true, false);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(Modifier.PADDING, null, all, all, all, all);
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(Modifier.SIZE, null, size, size);
    }
}
