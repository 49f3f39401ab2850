package unnamed

import com.gartevan.app.data.AppVersion
import com.gartevan.app.data.IpInfo
import com.gartevan.app.data.Me
import com.gartevan.app.data.Referral
import com.gartevan.app.data.ServerProfile

/** The screen state under the name the coroutine bodies use. */
typealias MainUiState = UiState

val UiState.errorMessage: String? get() = error

val UiState.infoMessage: String? get() = message

/** The first state: signed in or not, the stored region and whether the fastest server is chosen. */
fun UiState(signedIn: Boolean, region: String, fastest: Boolean) = UiState(signedIn, null, region, fastest, 0)

/**
 * The state with the named fields replaced, for Kotlin callers. busy also takes the id of a busy
 * action: any id is busy, null is not.
 */
fun UiState.copy(
    signedIn: Boolean = this.signedIn, busy: Any? = this.busy, me: Me? = this.me,
    profiles: List<ServerProfile> = this.profiles, profileIndex: Int = this.profileIndex, plans: List<*> = this.plans,
    paymentsEnabled: Boolean = this.paymentsEnabled, card: Boolean = this.card, stripeTiers: List<*> = this.stripeTiers,
    stripeTrial: Int = this.stripeTrial, error: String? = this.error, message: String? = this.message,
    pendingOrder: Int? = this.pendingOrder, deviceLimit: Boolean = this.deviceLimit, referral: Referral? = this.referral,
    update: AppVersion? = this.update, updateProgress: Int = this.updateProgress,
    updateNeedsPermission: Boolean = this.updateNeedsPermission, region: String = this.region,
    offline: Boolean = this.offline, ipInfo: IpInfo? = this.ipInfo, fastest: Boolean = this.fastest
) = UiState.copy(
    this, signedIn, busy != null && busy != false, me, profiles, profileIndex, plans, paymentsEnabled, card,
    stripeTiers, stripeTrial, error, message, pendingOrder, deviceLimit, referral, update, updateProgress,
    updateNeedsPermission, region, offline, ipInfo, fastest, 0
)
