package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Material3 stand-in: the screen title with its subtitle, Surface (a rounded card) and a caption text. */
public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    public static void title(String title, String subtitle, Composer composer, int changed) {
        Updater.layout(composer, new ColumnPolicy(android.view.Gravity.LEFT), ModifierUtils.padding(ModifierCompanion.instance, 0, 16, 0));
        TextKt.Text(title, null, 0L, 0L, FontWeights.semiBold, 0L, 0L, 0, true, 0, 0, DefaultTextStyles.headlineSmall, composer, 0, 0, 0);
        caption(subtitle, null, composer, 0, 2);
        composer.endNode();
    }

    /** The content is stacked in a column on the scheme's surface colour. */
    public static void surface(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);
        // Material3's Surface takes its shape and colour as parameters, adds no padding and lays
        // content out in a Box; here the shape and padding are fixed.
        Modifier card = ModifierUtils.padding(BuildersUtil.background(ModifierUtils.clip(modifier != null ? modifier : ModifierFactory.fillMaxWidth(), Shapes.rounded(18)), new SolidColor(scheme.surface)), 16, 14, 0);
        Updater.layout(composer, new ColumnPolicy(android.view.Gravity.LEFT), card);
        content.invoke(composer, 0);
        composer.endNode();
    }

    public static void caption(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        long color = Color.withAlpha(0.7F, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface);
        TextKt.Text(text, modifier, color, 0L, null, 0L, 0L, 0, true, 0, 0, DefaultTextStyles.bodySmall, composer, 0, 0, 0);
    }
}
