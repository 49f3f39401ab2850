package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Name for kotlin-stdlib's EmptyCoroutineContext. */
public final class vz {
    public static final CoroutineContext f = EmptyCoroutineContext.INSTANCE;

    private vz() {
    }
}
