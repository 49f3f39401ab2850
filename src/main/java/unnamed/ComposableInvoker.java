/*
 * Adapts a stored set of composable arguments into a two-argument lambda that Compose calls with a
 * Composer and a changed-flags Integer. The kind byte is set by whichever constructor ran, and it
 * picks the target: kind 0 forwards to ComposableRenderer.render and kind 1 to HomeScreen. Both
 * paths pass the Composer from invoke's first argument and a flag value derived from the captured
 * changed bits, and both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableInvoker implements TwoArgLambda {

    public final byte kind;

    public final Object receiver;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final Object arg5;

    public final int changed;


    /**
     * Kind 0 stores the Boolean in arg5 even though render takes it as its second argument, so
     * invoke reorders it when forwarding.
     */
    public ComposableInvoker(ComposableRenderer receiverRenderer, Object arg1Obj, Boolean arg5Bool, Object arg2Obj, Object arg3Obj, Object arg4Obj, int changedVal) {
        this.kind = 0;
        this.receiver = receiverRenderer;
        this.arg1 = arg1Obj;
        this.arg5 = arg5Bool;
        this.arg2 = arg2Obj;
        this.arg3 = arg3Obj;
        this.arg4 = arg4Obj;
        this.changed = changedVal;
    }

    public ComposableInvoker(UiState uiState, MainViewModel viewModel, NoArgLambda first, NoArgLambda second, NoArgLambda third, NoArgLambda fourth, int changed) {
        this.kind = 1;
        this.receiver = uiState;
        this.arg1 = viewModel;
        this.arg2 = first;
        this.arg3 = second;
        this.arg4 = third;
        this.arg5 = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object arg5 = this.arg5;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                // arg5 holds the Boolean for kind 0 and is passed second to render; the low bit is
                // ORed onto the result of updateChangedFlags rather than onto its input.
                Boolean flag = (Boolean) arg5;

                ((ComposableRenderer) receiver).render(this.arg1, flag, this.arg2, this.arg3, this.arg4, (Composer) arg1, ComposeHelpers.updateChangedFlags(changed) | 1);
                return unit;
            default:
                ((Integer) arg2).getClass();
                // Here the low bit is set before updateChangedFlags runs; for example, a captured
                // changed of 4 is passed in as 5.
                int flags = ComposeHelpers.updateChangedFlags(changed | 1);
                HomeScreenKt.HomeScreen((UiState) receiver, (MainViewModel) this.arg1, (NoArgLambda) this.arg2, (NoArgLambda) this.arg3, (NoArgLambda) this.arg4, (NoArgLambda) this.arg5, (Composer) arg1, flags);
                return unit;
        }
    }
}
