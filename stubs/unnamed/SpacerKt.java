package unnamed;

import androidx.compose.runtime.Composer;

/** Compose foundation stand-in: Spacer, an empty view sized by its modifier, and the scale modifier. */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        Updater.leaf(composer, NodeFactories.spacer, modifier);
    }

    public static Modifier scale(Modifier modifier, float scaleX, float scaleY) {
        return modifier.then(Modifier.SCALE, null, scaleX, scaleY);
    }
}
