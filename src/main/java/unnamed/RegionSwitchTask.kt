/*
 * Runs one of three account actions, chosen by the type byte, using the caller's value. Each
 * action updates the host view model's shared UI state and then refreshes the account from the
 * server.
 */
package unnamed

import com.gartevan.app.R
import com.gartevan.app.data.Api
import com.gartevan.app.data.Store.INSTANCE as Store
import kotlinx.coroutines.flow.update

class RegionSwitchTask(
    private val type: Byte, private val value: String,
    private val host: MainViewModel
) {
    suspend operator fun invoke() = when (type) {
        // Type 0 sends the value as a promo code and shows the message the server returns,
        // whatever the outcome.
        0.toByte() -> {
            val result = Api.promo(value)
            host.uiState.update { it.copy(message = result.message) }
            host.refreshAccount()
        }

        1.toByte() -> {
            // The region is saved locally and shown in the UI before the server call, so both
            // already hold it when the request fails.
            Store.setRegion(value)
            host.uiState.update { it.copy(region = value) }
            // A failed server update is ignored; the region stays saved locally
            try {
                // The value "auto" is sent as null, and any other code is sent unchanged.
                Api.setRegion(value.takeIf { code -> code != "auto" })
            } catch (e: Throwable) {
            }
            host.refreshAccount()
            host.uiState.update { st -> st.copy(message = StringResources.getString(R.string.msg_region_saved)) }
        }

        else -> {
            // If this throws, deviceLimit and the message stay unchanged and the error propagates.
            Api.deleteDevice(value)
            // The device limit flag is cleared only after the delete call returns normally.
            host.uiState.update { it.copy(message = StringResources.getString(R.string.msg_unbound), deviceLimit = false) }
            host.refreshAccount()
        }
    }
}
