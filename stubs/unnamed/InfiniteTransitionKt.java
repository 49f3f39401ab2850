package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose animation stand-in: infinite transitions; their values rest at the initial value. */
public final class InfiniteTransitionKt {
    private InfiniteTransitionKt() {
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        return new InfiniteTransition(label);
    }

    public static InfiniteAnimation animateFloat(InfiniteTransition transition, float initialValue, float targetValue, RepeatSpec spec, String label, Composer composer, int changed, int defaults) {
        // Compose animates toward targetValue by the spec; both are ignored here.
        return new InfiniteAnimation(SnapshotStateKt.rememberUpdatedState(initialValue, composer, 0));
    }
}
