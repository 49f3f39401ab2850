package unnamed

import androidx.compose.runtime.State
import com.gartevan.app.data.StripeTier

/**
 * A plan row's button (kind 4): fetches the Stripe checkout URL of the tier, by year or by month
 * as the yearly choice says, and hands it to openUrl; the view model is busy meanwhile.
 */
class CapturingLambda(
    private val host: MainViewModel,
    private val tier: StripeTier,
    private val openUrl: Function1<*, *>,
    private val yearly: State<*>,
    private val kind: Byte
) : NoArgLambda {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        host.launchAction(1) { StripeUrlFetcher(openUrl as (String) -> Unit, tier.devices, if (yearly.value == true) "year" else "month").run() }
        return Unit
    }
}
