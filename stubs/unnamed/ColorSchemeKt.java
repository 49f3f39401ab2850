package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material3 stand-in: the composition local holding the colour scheme, a dark one unless provided. */
public final class ColorSchemeKt {
    public static final ColorScheme dark = new ColorScheme(0xFF5B8CFFL, 0xFF0E1320L, 0xFF1A2233L, 0xFFE8ECF4L, 0xFFFF6B6BL);
    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme = CompositionLocalKt.staticCompositionLocalOf(() -> dark);

    private ColorSchemeKt() {
    }
}
