package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material3 stand-in: the composition local holding the typography, the default type scale unless provided. */
public final class LocalTypography {
    public static final ProvidableCompositionLocal<TypographyStyles> current = CompositionLocalKt.staticCompositionLocalOf(() -> new TypographyStyles(null, null, null, null, null, null, null, 0x56A4));

    private LocalTypography() {
    }
}
