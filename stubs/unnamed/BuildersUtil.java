package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in names for kotlinx.coroutines' builders and the runtime's composable lambdas; backgrounds (Compose foundation stand-in); the expiry's parsing and wording. */
public final class BuildersUtil {
    private BuildersUtil() {
    }

    /** launch(scope, context, block) with the defaults of the arguments the mask marks. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** An ISO-8601 time with offset, or null when absent or unparseable. */
    public static OffsetDateTime parseTime(String text) {
        try {
            return text == null ? null : OffsetDateTime.parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** How long until the expiry: days, else hours; empty without one. */
    public static String formatRemaining(String expireAt) {
        OffsetDateTime expiry = parseTime(expireAt);
        if (expiry == null) {
            return "";
        }
        Duration left = Duration.between(OffsetDateTime.now(), expiry);
        return left.toDays() > 0 ? left.toDays() + " days left" : Math.max(0, left.toHours()) + " hours left";
    }

    /** The screen's background: the scheme's background colour darkening downwards. */
    public static Brush backgroundBrush(Composer composer) {
        long background = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).background;
        return new LinearGradientBrush(Arrays.asList(new Color(background), new Color(Color.black)), 0L, 0L);
    }

    public static Modifier withBackground(Modifier modifier, Brush brush, boolean fill) {
        return background(fill ? modifier.then(Modifier.FILL, null, 1, 1) : modifier, brush);
    }

    public static Modifier background(Modifier modifier, Brush brush) {
        return modifier.then(Modifier.BACKGROUND, new Object[]{brush, null});
    }

    public static Modifier backgroundShape(Modifier modifier, long color, Shape shape) {
        return modifier.then(Modifier.BACKGROUND, new Object[]{new SolidColor(color), shape});
    }
}
