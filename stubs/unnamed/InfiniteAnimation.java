package unnamed;

import androidx.compose.runtime.State;

/** Compose animation stand-in: one value of an infinite transition. */
public final class InfiniteAnimation {
    public final State valueState;

    InfiniteAnimation(State valueState) {
        this.valueState = valueState;
    }
}
