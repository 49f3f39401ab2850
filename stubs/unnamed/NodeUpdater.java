package unnamed;

import androidx.compose.runtime.Composer;

/** Compose UI name: the node updater; hands on to Updater. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(SetterKey key, Composer composer, Object value) {
        Updater.set(key, composer, value);
    }

    public static void setKeyHash(Composer composer, int hash) {
        Updater.set(DefaultValues.HashKey, composer, hash);
    }

    public static void finishUpdate(Composer composer) {
        Updater.configure(composer);
    }
}
