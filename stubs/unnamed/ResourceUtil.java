package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/** The app's strings, and the Compose animation stand-in's Crossfade, which shows its target's content at once. */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static String getString(int id) {
        return StringResources.get(id);
    }

    public static void animatedContent(Object targetState, Modifier modifier, RepeatSpec animationSpec, String label, Function3 content, Composer composer, int changed) {
        Updater.layout(composer, new BoxPolicy(DefaultValues.Center.gravity), modifier);
        content.invoke(targetState, composer, 0);
        composer.endNode();
    }
}
