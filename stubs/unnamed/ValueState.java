package unnamed;

import androidx.compose.runtime.State;

/** Name for a Compose runtime State; hands on to it. */
public final class ValueState implements State {
    private final State state;

    public ValueState(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
