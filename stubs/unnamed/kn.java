package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in name for the Compose runtime's empty slot marker. */
public final class kn {
    public static final Object a = Composer.Companion.getEmpty();
}
