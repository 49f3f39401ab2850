package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** Compose animation stand-in: animateFloatAsState, whose value settles at its target at once. */
public final class AnimateAsStateKt {
    private AnimateAsStateKt() {
    }

    public static State animateFloatAsState(float targetValue, RepeatSpec spec, String label, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.rememberUpdatedState(targetValue, composer, 0);
    }
}
