/*
 * A pointer-input handler that, on each call, bundles the coroutine scope, the down source and the
 * gesture state into a ChannelFlag, and wraps the cancel source in a ResultSink. It then runs a
 * GestureLambda over these and an ActionScope for the pointer scope through
 * ComposeHelpers.runScoped. It returns COROUTINE_SUSPENDED while that call is suspended and Unit
 * once it completes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class GestureHandler implements PointerInputEventHandler {

    public final CoroutineScope scope;

    public final BlockSource onDown;

    public final StateCell gestureState;

    public final BlockSource onCancel;

    public GestureHandler(CoroutineScope coroutineScope, BlockSource blockSource, StateCell gst2, BlockSource cancelSource) {

        this.scope = coroutineScope;

        this.onDown = blockSource;

        this.gestureState = gst2;

        this.onCancel = cancelSource;
    }

    @Override
    public final Object invoke(PointerScope o, Continuation continuation) {

        StateCell gst = this.gestureState;
        CoroutineScope scope = this.scope;
        BlockSource down = this.onDown;

        ChannelFlag tapHandler = new ChannelFlag(scope, down, gst, null);

        BlockSource cancel = this.onCancel;

        ResultSink sink = new ResultSink(cancel, (byte) 8);

        GestureConfig config = SuspendResume.defaultConfig;

        ActionScope a = new ActionScope(o);

        Object result = ComposeHelpers.runScoped(new GestureLambda(o, tapHandler, sink, a, null, (byte) 5), continuation);

        Unit unit = Unit.INSTANCE;

        // The suspension marker must be passed through unchanged; returning Unit here instead
        // would report completion while the gesture coroutine is still pending.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

}
