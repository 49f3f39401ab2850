package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class StateDefaults {
    /**
     * Connection mode starts Off, the profile name and the last error start null, and the time the
     * session connected at starts at 0.
     */
    public static final MutableStateFlow<ConnectionState> modeState = StateFlowKt.MutableStateFlow(ConnectionState.Off);
    public static final MutableStateFlow<String> profileName = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<String> lastError = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Long> connectedAt = StateFlowKt.MutableStateFlow(0L);
}
