/*
 * Holds the arguments of one status panel call, from the connection state to the tap handler and
 * change mask, and replays them through HomeScreenKt.StatusPanel whenever Compose invokes it with
 * a Composer. Nothing is recomputed, so the panel is drawn with exactly the values captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the status panel with the arguments it last had. */
public final class StatusPanelInvoker implements Function2<Composer, Integer, Unit> {
    private final ConnectionState connectionState;
    private final boolean active;
    private final long daysLeft;
    private final boolean deviceLimit;
    private final String statusText;
    private final String detailText;
    private final NoArgLambda onClick;
    private final int changed;

    public StatusPanelInvoker(ConnectionState connectionState, boolean active, long daysLeft, boolean deviceLimit, String statusText, String detailText, NoArgLambda onClick, int changed) {
        this.connectionState = connectionState;
        this.active = active;
        this.daysLeft = daysLeft;
        this.deviceLimit = deviceLimit;
        this.statusText = statusText;
        this.detailText = detailText;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The incoming integer is ignored; the saved mask, with its lowest bit set, goes through
        // ComposeHelpers.updateChangedFlags.
        HomeScreenKt.StatusPanel(connectionState, active, daysLeft, deviceLimit, statusText, detailText, onClick, composer, ComposeHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
