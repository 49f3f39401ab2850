/*
 * Keeps the power button's state and click action so the composer can restart
 * HomeScreenKt.PowerButton with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the power button (kind 2) with the arguments it last had. */
public final class FillCallback implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    private final ConnectionState connectionState;
    private final NoArgLambda onClick;

    public FillCallback(byte kind, int changed, ConnectionState connectionState, NoArgLambda onClick) {
        this.kind = kind;
        this.changed = changed;
        this.connectionState = connectionState;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Replays the stored state rather than reading a new one. Bit 1 is ORed into the stored
        // flags before ComposeHelpers.updateChangedFlags.
        HomeScreenKt.PowerButton(connectionState, onClick, composer, ComposeHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
