/*
 * Keeps the home screen state in one MutableStateFlow of UiState, seeded from Store and then
 * changed only through copies of the current value. On creation it shows the stored server
 * profiles at once and, when a token exists, loads the account in the background. refreshAccount
 * loads the account, then the optional referral and plans, and the configs only for an active
 * account. It also starts startBackgroundSync, which keeps polling. User actions run through
 * launchAction or busyAction, which turn network and API failures into the error shown on screen.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartevan.app.data.Api
import com.gartevan.app.data.ApiError
import com.gartevan.app.data.Dest
import com.gartevan.app.data.Me
import com.gartevan.app.data.ServerProfile
import com.gartevan.app.data.Store.INSTANCE as Store
import com.gartevan.app.data.Updater.Companion.INSTANCE as Updater
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Holds the home screen state and refreshes the account, referral, plans and server profiles. */
class MainViewModel : ViewModel() {
    /**
     * Starts signed in whenever a token is stored, and with fastest set only when the stored
     * profile name is Dest.FASTEST. Everything else keeps the UiState defaults until loaded.
     */
    @JvmField val uiState = MutableStateFlow(
        UiState(
            signedIn = Store.token != null,
            region = Store.region,
            fastest = Store.profileName == Dest.FASTEST
        )
    )
    /**
     * A read-only view of the same flow, so it always shows the latest uiState value.
     */
    val actions = uiState.asStateFlow()

    init {
        // Stored configs are parsed first, so the profile list appears before any network call
        // returns.
        Store.configs?.let {
            val profiles = Api.parseProfiles(it)
            uiState.update { state -> state.copy(profiles = profiles, profileIndex = selectedProfileIndex(profiles)) }
        }
        // A null busyId marks nothing busy, but network and API failures still reach the error
        // field through launchAction.
        if (Store.token != null) launchAction(null) { refreshAccount() }
    }

    fun installUpdate(context: Context) {
        // Does nothing without an offered update or while updateProgress is zero or more. Only a
        // negative progress lets a new install start.
        val update = uiState.value.update ?: return
        if (uiState.value.updateProgress >= 0) return
        // Without install permission, only the flag is raised and nothing is downloaded.
        if (!Updater.canInstall(context)) {
            uiState.update { it.copy(updateNeedsPermission = true) }
            return
        }
        // Progress, download, install and its message; the progress is reset after success or
        // failure so the install can be tried again.
        BuildersUtil.launch(viewModelScope, null, CoroutineTask(this, context, update, null, 2), 3)
    }

    suspend fun refreshAccount() {
        val me: Me
        try {
            me = Api.me()
            Store.meJson = Api.json.encodeToString(Me.serializer(), me)
            uiState.update { it.copy(offline = false) }
        } catch (e: IOException) {
            // Without a network the last stored account is shown instead.
            val cached = Store.meJson?.let { json ->
                runCatching { Api.json.decodeFromString(Me.serializer(), json) }.getOrNull()
            }
            // With no readable stored account, the IOException is rethrown so the caller can show
            // the network error.
            if (cached != null) {
                uiState.update { it.copy(me = cached, offline = true) }
                startBackgroundSync()
                return
            } else throw e
        }
        uiState.update { it.copy(me = me) }
        startBackgroundSync()
        // Referral and plans are optional; a failure keeps the previous values.
        try {
            uiState.update { it.copy(referral = Api.referral()) }
        } catch (e: Throwable) {
        }
        try {
            val plansResponse = Api.plans()
            uiState.update {
                it.copy(
                    plans = plansResponse.plans,
                    paymentsEnabled = plansResponse.payments,
                    card = plansResponse.card,
                    stripeTiers = plansResponse.stripe_tiers,
                    stripeTrial = plansResponse.stripe_trial_days
                )
            }
        } catch (e: Throwable) {
        }

        // An inactive account stops here, so the stored configs and profiles stay as they were.
        if (!me.active) return
        try {
            val cfg = Api.configs()
            Store.configs = cfg
            val profiles = Api.parseProfiles(cfg)
            val idx = selectedProfileIndex(profiles)
            // The chosen index is saved, so the next start picks the same profile.
            Store.profile = idx
            uiState.update { it.copy(profiles = profiles, profileIndex = idx, deviceLimit = false) }
        } catch (e: ApiError) {
            // A device_limit code raises deviceLimit. A later successful load clears it at the
            // update above.
            if (e.apiCode == "device_limit") uiState.update { it.copy(error = e.message, deviceLimit = true) }
            else uiState.update { it.copy(error = e.message) }
        } catch (e: Throwable) {
            // Other failures while loading the configs are ignored.
        }
    }

    companion object {
        /**
         * Fastest always maps to index 0, then a name match is used. Otherwise the stored index is
         * clamped: with 3 profiles and a stored 5 the result is 2. The upper bound is kept at 0 or
         * more, so an empty list gives 0 instead of an invalid range.
         */
        fun selectedProfileIndex(profiles: List<ServerProfile>): Int {
            val name = Store.profileName
            if (name == Dest.FASTEST) return 0
            val matched = profiles.indexOfFirst { it.name == name }
            if (matched >= 0) return matched
            return Store.profile.coerceIn(0, (profiles.size - 1).coerceAtLeast(0))
        }
    }

    fun startBackgroundSync() {
        viewModelScope.launch {
            while (true) {
                // Polls every 5 seconds while connected and every 15 seconds otherwise, for as
                // long as viewModelScope lives.
                kotlinx.coroutines.delay(if (Vpn.connectedNow) 5_000 else 15_000)
                try {
                    val me = Api.me(); Store.meJson = Api.json.encodeToString(Me.serializer(), me); uiState.value = uiState.value.copy(me = me)
                    // Configs are fetched only while disconnected. A reconnect is reported when
                    // the newly selected profile's config differs from the one shown before.
                    if (!Vpn.connectedNow) {
                        val cfg = Api.configs(); Store.configs = cfg
                        val profiles = Api.parseProfiles(cfg)
                        val idx = selectedProfileIndex(profiles)
                        Store.profile = idx
                        val selected = profiles.getOrNull(idx)
                        val currentUri = uiState.value.profiles.getOrNull(uiState.value.profileIndex)?.config
                        uiState.value = uiState.value.copy(profiles = profiles, profileIndex = idx)
                        if (selected?.config != currentUri) {
                            Vpn.reportDisruption("Config changed on server. Reconnecting…")
                        }
                    }
                    // Reached only after every call above succeeded, so a device limit clears once
                    // the server accepts the device again.
                    uiState.value = uiState.value.copy(deviceLimit = false)
                    // An inactive account stops a live connection, and a connection still in the
                    // Connecting state gets a purchase prompt.
                    if (!me.active) {
                        if (Vpn.connectedNow) { Vpn.reportDisruption("Subscription expired. The service is being stopped…") }
                        else if (VpnStatus.mode.value == ConnectionState.Connecting) Vpn.reportDisruption("No active subscription. Purchase a plan to continue.")
                    }
                } catch (e: ApiError) {
                    // Other API errors are shown only while connected. IOExceptions are dropped,
                    // so the loop waits and tries again.
                    if (e.apiCode == "device_limit") uiState.value = uiState.value.copy(deviceLimit = true)
                    else if (Vpn.connectedNow) uiState.value = uiState.value.copy(error = e.message)
                } catch (e: IOException) { }
            }
        }
    }

    fun launchAction(busyId: Int?, action: suspend () -> Unit) {
        viewModelScope.launch {
            // A non-null id marks that action busy; finally clears busy
            // only for such calls.
            busyId?.let { uiState.value = uiState.value.copy(busy = it) }
            try {
                action()
            } catch (e: IOException) {
                // Both handled failures also clear busy, whatever busyId was. Any other exception
                // is not caught here.
                uiState.value = uiState.value.copy(busy = null, error = "Network error. The connection is unavailable.")
            } catch (e: ApiError) {
                uiState.value = uiState.value.copy(busy = null, error = e.message)
            } finally {
                busyId?.let { uiState.value = uiState.value.copy(busy = null) }
            }
        }
    }

    // The starts of the user's actions. Each runs busy and shows a failure's message (CoroutineTask
    // case 3).
    private fun busyAction(action: suspend () -> Unit) =
        BuildersUtil.launch(viewModelScope, null, CoroutineTask(this, action, null, null, 3), 3)

    /** Redeems a promo code (type 0), saves the region (1) or unbinds a device (other types). */
    fun regionTask(type: Int, value: String) = busyAction { RegionSwitchTask(type.toByte(), value, this)() }

    /**
     * Runs the Telegram sign-in poller as a busy action, with a UrlCallback built on the given
     * context.
     */
    fun signInTelegram(context: Context) = busyAction { TelegramSignInPoller(UrlCallback(context), this).run() }

    /** Signs in, or registers, by e-mail: the token and the e-mail are kept, the account loaded. */
    fun signInEmail(email: String, password: String, register: Boolean) = busyAction {
        // The token and signedIn are set before refreshAccount, so a failure while loading the
        // account still leaves the user signed in.
        Store.token = if (register) Api.register(email, password) else Api.login(email, password)
        Store.lastEmail = email
        uiState.update { it.copy(signedIn = true) }
        refreshAccount()
    }

    /** Pays for a plan: the payment page is opened and the order is followed on resume. */
    fun pay(context: Context, plan: String, method: String) = busyAction {
        val order = Api.pay(plan, method)
        // The order id is kept before the page opens. If Api.pay throws, nothing is stored and no
        // page is opened.
        uiState.update { it.copy(pendingOrder = order.order_id) }
        UrlCallback(context).onUrl(order.url)
    }
}
