/*
 * Holds the server list card's arguments so the composer can call HomeScreenKt.ConnectionStatus
 * again when that part must redraw.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the server list's card with the arguments it last had. */
public final class ConnectionStatusInvoker implements Function2<Composer, Integer, Unit> {
    /**
     * These fields are the exact arguments of the last call, replayed unchanged on each restart.
     */
    private final UiState uiState;
    private final MainViewModel viewModel;
    private final ConnectionState connectionState;
    private final NoArgLambda onConnect;
    private final int changed;

    public ConnectionStatusInvoker(UiState uiState, MainViewModel viewModel, ConnectionState connectionState, NoArgLambda onConnect, int changed) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.connectionState = connectionState;
        this.onConnect = onConnect;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORs 1 into the stored flags and passes the result through
        // ComposeHelpers.updateChangedFlags, as FillCallback does for the power button.
        HomeScreenKt.ConnectionStatus(uiState, viewModel, connectionState, onConnect, composer, ComposeHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
