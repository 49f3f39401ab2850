package unnamed;

/** Compose UI stand-in: the empty modifier that chains start from. */
public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion instance = new ModifierCompanion();

    private ModifierCompanion() {
        super(null, NONE, null);
    }
}
