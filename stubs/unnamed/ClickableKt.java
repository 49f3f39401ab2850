package unnamed;

import androidx.compose.runtime.Composer;

import com.gartevan.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** Compose foundation stand-in: clickable, colours from ARGB, the check icon's cache and two fixed contents. */
public final class ClickableKt {
    public static ImageVector checkIcon;

    /** The offline card's content. */
    public static final Function2<Composer, Integer, Unit> emptyContent = (composer, changed) -> {
        TextKt.text(composer, StringResources.get(R.string.err_offline), DefaultTextStyles.bodyMedium, 0L);
        return Unit.INSTANCE;
    };

    /** The status panel's title: the status text, large and white. */
    public static final Function4<Object, String, Composer, Integer, Unit> titleContent = (scope, text, composer, changed) -> {
        TextKt.Text(text, null, Color.white, 0L, FontWeights.semiBold, 0L, 0L, 0, true, 0, 0, DefaultTextStyles.headlineSmall, composer, 0, 0, 0);
        return Unit.INSTANCE;
    };

    private ClickableKt() {
    }

    /** Mask bit 0 leaves it enabled. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, NoArgLambda onClick, int mask) {
        return (mask & 1) != 0 || enabled ? modifier.then(Modifier.CLICK, onClick) : modifier;
    }

    public static long color(long argb) {
        return argb;
    }
}
