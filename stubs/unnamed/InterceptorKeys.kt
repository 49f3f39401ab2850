package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
object InterceptorKeys {
    val interceptorKey: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}
