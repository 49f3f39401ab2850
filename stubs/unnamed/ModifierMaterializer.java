package unnamed;

import androidx.compose.runtime.Composer;

/** Compose UI name for materializing a modifier; hands on to ModifierUtils. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierUtils.materialize(composer, modifier);
    }
}
