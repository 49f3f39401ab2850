package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Stand-in: b suspends for the given milliseconds (kotlinx.coroutines' delay). */
public final class fx {
    private fx() {
    }

    public static Object b(k21 owner, long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
