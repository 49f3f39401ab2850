package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Stand-in names for kotlinx.coroutines' suspend functions, called with an explicit continuation. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    /**
     * consume is ignored here: kotlinx.coroutines' public emitAll always consumes the channel,
     * cancelling it once emitting ends.
     */
    public static Object emitAll(Object collector, Object channel, boolean consume, Continuation continuation) {
        return FlowKt.emitAll((FlowCollector) collector, (ReceiveChannel) channel, continuation);
    }
}
