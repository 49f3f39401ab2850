package unnamed;

import androidx.compose.runtime.Composer;

/** The home screen's effects: the session timer, and the check after the connection state changes. */
public final class EffectsKt {
    private EffectsKt() {
    }

    /** Runs the timer task again whenever the mode or the connect time changes. */
    public static void trackConnection(ConnectionState mode, Long connectedAt, SuspendBlock task, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(mode, connectedAt, task, composer, 0);
    }

    /** Runs the task again whenever the mode changes. */
    public static void trackConnectionDelay(SuspendBlock task, Composer composer, ConnectionState mode) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(mode, task, composer, 0);
    }
}
