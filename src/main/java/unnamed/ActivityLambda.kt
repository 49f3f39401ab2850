/*
 * Builds the main activity's Compose content. invoke hands the composer to the root lambda. The
 * root reads the view model and any token the activity holds from a deep link, and a token found
 * there is stored, marks the state signed in and starts an account refresh. The four home actions
 * are wrapped as NoArgLambda objects. A remembered Screen state lets buy and manage devices
 * replace home with other pages inside Screens, under the dark colour scheme.
 */
package unnamed

import android.content.Intent
import android.net.VpnService
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import com.gartevan.app.R
import com.gartevan.app.data.Store.INSTANCE as Store
import com.gartevan.app.ui.MainActivity
import com.gartevan.app.vpn.GarteVanService
import kotlinx.coroutines.flow.update

/**
 * The activity's content (kind 14): the theme, the view model's state, the deep link's token
 * signed in, and the home screen with its four actions: connect (after the VPN consent),
 * disconnect, buy and manage devices (the plans and the account's devices in its place, see Screens).
 */
class ActivityLambda(private val activity: MainActivity, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (root as ComposableLambda).invoke(activity, composer, changed)
    }
}

private val root: @Composable (MainActivity) -> Unit = { Root(it) }

@Composable
private fun Root(activity: MainActivity) {
    val model = activity.viewModelLazy.value as MainViewModel
    val uiState = model.uiState.collectAsState()
    val state by uiState
    // A non-null value is a deep-link token that has not been used yet.
    val token = activity.tokenState.value as String?
    LaunchedEffect(token) {
        if (token != null) {
            // The activity's copy is cleared first so the same token is not signed in twice. The
            // next recomposition reads null and restarts the effect, which then does nothing.
            activity.tokenState.value = null
            Store.token = token
            model.uiState.update { it.copy(signedIn = true, message = StringResources.get(R.string.msg_signed_in)) }
            model.launchAction(null) { model.refreshAccount() }
        }
    }
    val connect = action {
        val consent = VpnService.prepare(activity)
        // The profile index and fastest flag are read when the action runs, not when it is built,
        // so a later server choice is used.
        val start = { ProfileUtils.connectProfile(activity, model.uiState.value.profileIndex, model.uiState.value.fastest) }
        // VpnService.prepare returns null when consent is already granted, and the profile then
        // connects at once. Otherwise the consent screen opens, and only RESULT_OK goes on to
        // connect.
        if (consent == null) start() else activity.startForResult(consent) { if (it == android.app.Activity.RESULT_OK) start() }
    }
    val disconnect = action {
        activity.startService(Intent(activity, GarteVanService::class.java).setAction("com.gartevan.app.STOP"))
    }
    // Remembered so the open page survives recomposition; it starts on Home.
    val screen = remember { mutableStateOf(Screen.Home) }
    val buy = action { screen.value = Screen.Buy }
    val manageDevices = action { screen.value = Screen.Devices }
    CompositionLocalProvider(ColorSchemeKt.LocalColorScheme provides ColorSchemeKt.dark) {
        Screens(activity, model, uiState, screen) { HomeScreenKt.HomeScreen(state, model, connect, disconnect, buy, manageDevices, currentComposer, 0) }
    }
}

/**
 * Adapts a Kotlin block to the NoArgLambda type the screens take; invoke returns what the block
 * returns.
 */
private fun action(block: () -> Unit) = object : NoArgLambda {
    override fun invoke(): Any? = block()
}
