/*
 * Captures the arguments of one server row call so Compose can run the row again. The constructor
 * stores them, and invoke passes them to HomeScreenKt.ServerOption with the given Composer. It
 * ignores the integer argument and sets the lowest bit of the saved mask before it goes through
 * ComposeHelpers.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a server row with the arguments it last had. */
public final class ServerOptionInvoker implements Function2<Composer, Integer, Unit> {
    private final String flag;
    private final String title;
    private final String subtitle;
    private final boolean selected;
    private final NoArgLambda onClick;
    private final int changed;

    public ServerOptionInvoker(String flag, String title, String subtitle, boolean selected, NoArgLambda onClick, int changed) {
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreenKt.ServerOption(flag, title, subtitle, selected, onClick, composer, ComposeHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
