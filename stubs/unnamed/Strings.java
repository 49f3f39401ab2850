package unnamed;

import androidx.compose.runtime.Composer;

/** Compose UI stand-in: stringResource, the app's strings read in composition. */
public final class Strings {
    private Strings() {
    }

    public static String get(int id, Composer composer) {
        return StringResources.get(id);
    }

    public static String formatted(int id, Object[] args, Composer composer) {
        return StringResources.getString(id, args);
    }
}
