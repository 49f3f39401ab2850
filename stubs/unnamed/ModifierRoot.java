package unnamed;

/** Compose UI name for the empty Modifier; hands on to ModifierCompanion. */
public final class ModifierRoot {
    public static final Modifier NONE = ModifierCompanion.instance;

    private ModifierRoot() {
    }
}
