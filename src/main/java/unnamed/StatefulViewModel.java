/*
 * Keeps a view state in an ObservableState that setState overwrites. At construction it registers,
 * as a delegate, a CallbackNode wrapping a StateCallback bound to this model.
 */
package unnamed;

public final class StatefulViewModel extends BaseViewModel implements StateHolderContract, StateListener {
    public InitialState initialState;
    public final ObservableState stateHolder;

    public StatefulViewModel(InitialState state) {
        this.initialState = state;

        DefaultValues policy = DefaultValues.DEFAULT;
        this.stateHolder = new ObservableState(null, policy);

        StateCallback callback = new StateCallback(this, (byte) 3);
        NodeKey key = NodeDefaults.defaultKey;
        addDelegate(new CallbackNode(null, null, callback));
    }

    @Override
    public final void setState(StateValue stateValue) {
        stateHolder.setValue(stateValue);
    }
}
