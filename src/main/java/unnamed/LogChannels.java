package unnamed;

/**
 * The names the VPN service and its connect task write the connection state under: the same four
 * flows that StateDefaults builds and VpnStatus shows.
 */
public final class LogChannels {
    public static final LiveValue state = new LiveValue(StateDefaults.modeState);
    public static final LiveValue connectionState = state;
    public static final LiveValue profileName = new LiveValue(StateDefaults.profileName);
    public static final LiveValue statusText = profileName;
    public static final LiveValue error = new LiveValue(StateDefaults.lastError);
    public static final LiveValue errorText = error;
    public static final LiveValue connectedAt = new LiveValue(StateDefaults.connectedAt);

    private LogChannels() {
    }
}
