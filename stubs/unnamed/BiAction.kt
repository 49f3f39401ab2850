package unnamed

/**
 * Stand-in for two library lambdas of CoroutineTask's library cases: kind 6 is a queued scroll
 * request's cancellation handler and takes the request (second) off its queue (first); kind 18 is
 * the scope a nested scroll hands on, only held.
 */
class BiAction(val first: Any?, val second: Any?, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        ((first as ScrollContentNode.Requests).payload as RequestVector).remove(second)
    }
}
