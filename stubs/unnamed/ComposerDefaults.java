package unnamed;

import androidx.compose.runtime.Composer;

/** Name for the Compose runtime's Composer.Empty (nothing remembered yet). */
public final class ComposerDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
