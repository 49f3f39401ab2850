package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stand-in: the service's name for a kotlinx MutableStateFlow it writes. Its forms of a write
 * (the flow's private updateState, post, emit) all set the flow's value.
 */
public final class LiveValue {
    public final MutableStateFlow flow;

    public LiveValue(MutableStateFlow flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    public void updateState(Object expected, Object value) {
        flow.setValue(value);
    }

    public void post(Object expected, Object value) {
        flow.setValue(value);
    }

    public void emit(Object value) {
        flow.setValue(value);
    }
}
