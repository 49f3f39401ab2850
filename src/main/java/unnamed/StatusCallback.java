package unnamed;

import androidx.compose.runtime.State;

/**
 * A tap on the status panel: while connecting or connected it disconnects; otherwise a device
 * limit opens the devices, no subscription opens the plans, and else it connects.
 */
public final class StatusCallback implements NoArgLambda {
    private final NoArgLambda disconnect;
    private final UiState uiState;
    private final NoArgLambda manageDevices;
    private final boolean active;
    private final NoArgLambda connect;
    private final NoArgLambda buy;
    private final State modeState;

    public StatusCallback(NoArgLambda disconnect, UiState uiState, NoArgLambda manageDevices, boolean active, NoArgLambda connect, NoArgLambda buy, State modeState) {
        this.disconnect = disconnect;
        this.uiState = uiState;
        this.manageDevices = manageDevices;
        this.active = active;
        this.connect = connect;
        this.buy = buy;
        this.modeState = modeState;
    }

    @Override
    public Object invoke() {
        if (modeState.getValue() != ConnectionState.Off) {
            return disconnect.invoke();
        }
        if (uiState.deviceLimit) {
            return manageDevices.invoke();
        }
        return active ? connect.invoke() : buy.invoke();
    }
}
