package unnamed;

public abstract class StateDefaults {
    /**
     * Connection mode starts Off, the two nullable states start null, and the long state starts at
     * 0.
     */
    public static final ji1 modeState = x4.b(ConnectionState.Off);
    public static final ji1 nullState1 = x4.b(null);
    public static final ji1 nullState2 = x4.b(null);
    public static final ji1 zeroLongState = x4.b(0L);
}
