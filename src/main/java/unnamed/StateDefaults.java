package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class StateDefaults {
    /**
     * Connection mode starts Off, the two nullable states start null, and the long state starts at
     * 0.
     */
    public static final MutableStateFlow<ConnectionState> modeState = StateFlowKt.MutableStateFlow(ConnectionState.Off);
    public static final MutableStateFlow<String> nullState1 = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<String> nullState2 = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Long> zeroLongState = StateFlowKt.MutableStateFlow(0L);
}
