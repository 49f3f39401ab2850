package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
/** Stand-in name for kotlin-stdlib's ContinuationInterceptor key. */
object InterceptorKeys {
    val interceptorKey: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}
