package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The connection state as the home screen reads it: mode, the profile's name, the last error and
 * the time the session connected at (0 while not connected). The flows are StateDefaults' own.
 */
public final class VpnStatus {
    public static final MutableStateFlow<ConnectionState> mode = StateDefaults.modeState;
    public static final MutableStateFlow<String> selectedDest = StateDefaults.profileName;
    public static final MutableStateFlow<String> lastError = StateDefaults.lastError;
    public static final MutableStateFlow<Long> connectedAt = StateDefaults.connectedAt;

    private VpnStatus() {
    }
}
