package unnamed;

import androidx.compose.runtime.Composer;

/** Material3 stand-in: Text, a TextView node with its colour, size and weight. */
public final class TextKt {
    private TextKt() {
    }

    /** Colour 0 takes the scheme's text colour; a null weight takes the style's. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style, Composer composer, int changed, int changed1, int defaults) {
        TextAppearance appearance = style != null ? style : DefaultTextStyles.bodyLarge;
        long argb = color != 0L ? color : ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface;
        int weight = fontWeight != null ? fontWeight.weight : appearance.fontWeight;
        Updater.leaf(composer, NodeFactories.text, modifier, DefaultValues.TextKey, text, DefaultValues.StyleKey, java.util.Arrays.asList(argb, appearance, weight));
    }

    /** Text in a style and colour (0 for the scheme's). */
    static void text(Composer composer, String text, TextAppearance style, long color) {
        Text(text, null, color, 0L, null, 0L, 0L, 0, true, 0, 0, style, composer, 0, 0, 0);
    }
}
