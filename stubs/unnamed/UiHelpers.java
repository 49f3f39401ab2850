package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Material3 stand-in: Button, its content in a row on the primary colour, clickable while enabled. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static void button(NoArgLambda onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation, Object border, Object contentPadding, Function2 content, Composer composer, int changed, int defaults) {
        long primary = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
        Modifier base = modifier != null ? modifier : ModifierCompanion.instance;
        Modifier background = BuildersUtil.backgroundShape(base, enabled ? primary : Color.withAlpha(0.4F, primary), shape != null ? shape : Shapes.rounded(20));
        Modifier button = ModifierUtils.paddingHV(ClickableKt.clickable(background, enabled, null, onClick, 0), 18, 10);
        Updater.layout(composer, new RowPolicy(DefaultValues.RowAlignmentCenter.gravity), button);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** The value as the screens transform it: here nothing changes, so it is handed back as it is. */
    public static Object transform(Object value) {
        return value;
    }
}
