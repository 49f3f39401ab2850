package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Stand-in names for kotlin.Result's internals and kotlin.ranges' until; hands on to kotlin-stdlib.
 * Also the runtime's collectAsState, and the power icon's cache.
 */
public final class ResultUtil {
    public static ImageVector powerIcon;

    private ResultUtil() {
    }

    /** The flow's value as composition state (collectAsState). */
    public static State observe(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** Throws the failure a resumed continuation was handed, if it was one. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The value a continuation is resumed with for a failure. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
