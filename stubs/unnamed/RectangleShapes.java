package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Compose animation stand-in: the rectangle shape, and AnimatedContent, which shows its target's content at once. */
public final class RectangleShapes {
    public static final Shape RectangleShape = new Shape(0, false);

    private RectangleShapes() {
    }

    public static void animatedText(String targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment, String label, Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        Updater.layout(composer, new BoxPolicy(DefaultValues.Center.gravity), modifier);
        content.invoke(null, targetState, composer, 0);
        composer.endNode();
    }
}
