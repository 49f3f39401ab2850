package unnamed

import com.gartevan.app.data.Api

class StripeUrlFetcher(
    private val onResult: (String) -> Unit,
    private val planId: Int,
    private val couponCode: String?
) {
    suspend fun run() {
        val result = Api.subscribeStripe(planId, couponCode)
        // If the API call throws, the callback is never invoked.
        onResult(result.url)
    }
}
