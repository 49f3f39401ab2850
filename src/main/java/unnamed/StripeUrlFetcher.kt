/*
 * Requests a subscription for the device count and interval, and hands the returned URL to
 * onResult.
 */
package unnamed

import com.gartevan.app.data.Api

class StripeUrlFetcher(
    private val onResult: (String) -> Unit,
    private val devices: Int,
    private val interval: String
) {
    suspend fun run() {
        val result = Api.subscribeStripe(devices, interval)
        onResult(result.url)
    }
}
