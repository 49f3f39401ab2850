package unnamed;

import kotlin.ResultKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Stand-in names for kotlin.Result's internals and kotlin.ranges' until; hands on to kotlin-stdlib. */
public final class ResultUtil {
    private ResultUtil() {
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
