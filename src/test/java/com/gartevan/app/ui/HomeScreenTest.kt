/*
 * Drives MainActivity's Compose home screen under Robolectric against the test server, finding
 * views by walking the decor view and reading TextView texts. Tests change MainViewModel's uiState
 * or the shared VpnStatus flows, then poll until the screen shows the expected text. The cases
 * cover state texts, deep-link sign-in through onCreate and onNewIntent, server selection saved to
 * Store, the power button's start and stop service intents, and the connected timer.
 */
package com.gartevan.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import com.gartevan.app.data.Me
import com.gartevan.app.data.Store
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService
import server.ServerRule
import unnamed.ConnectionState
import unnamed.MainViewModel
import unnamed.VpnStatus
import unnamed.copy

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val server = ServerRule()

    companion object {
        // Two profiles for the server list, each with a flag remark and one outbound address.
        const val CONFIGS = """[
            {"remarks":"🇩🇪 Frankfurt","outbounds":[{"settings":{"address":"10.1.1.1"}}]},
            {"remarks":"🇳🇱 Amsterdam","outbounds":[{"settings":{"address":"10.1.1.2"}}]}]"""
    }

    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The view model the running activity uses, read through its lazy so tests write the same
     * uiState the screen observes.
     */
    private val model get() = controller.get().viewModelLazy.value as MainViewModel

    private fun launch(intent: Intent? = null) {
        // VpnStatus flows are static and outlive a test, so each launch resets the mode and last
        // error an earlier test may have left.
        VpnStatus.mode.value = ConnectionState.Off
        VpnStatus.lastError.value = null
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /**
     * Depth-first list of a view and all its descendants, each parent before its children.
     */
    private fun views(view: View = controller.get().window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    /** Applies state writes and runs the main looper until the condition holds (5 s at most). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(250) {
            // Each round sends snapshot apply notifications so state written from the test thread
            // reaches Compose, then idles the looper to recompose and lay out before checking.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // The failure lists every text on screen, to show what appeared instead.
        throw AssertionError("$what; on screen: ${texts()}")
    }

    private fun shows(vararg expected: String) = waitFor("expected ${expected.toList()}") { texts().containsAll(expected.toList()) }

    private fun click(view: View) {
        var at: View = view
        // Compose text views are often not clickable themselves; climbing parents finds the
        // clickable row or button that owns the tap.
        while (!at.isClickable) at = at.parent as View
        at.performClick()
    }

    @Test
    fun showsTheStateTexts() {
        launch()
        shows("Lumen Tunnel", "No active subscription", "Subscription needed", "Choose a server")
        // These lines come from the check run on resume, with the test server answering loopback.
        shows("IP 127.0.0.1", "Not through the VPN") // the IP card, from the check on resume
        // The extra hour keeps the expected count at 10 while the test runs.
        val expiry = OffsetDateTime.now().plusDays(10).plusHours(1)
        model.uiState.value = model.uiState.value.copy(signedIn = true, me = Me(active = true, expire_at = expiry.toString()))
        shows("Subscription active until " + expiry.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")), "Disconnected", "10 days left")
        // The device-limit flag alone switches the panel to the device-limit texts and the
        // manage-devices action.
        model.uiState.value = model.uiState.value.copy(deviceLimit = true)
        shows("Device limit reached", "Remove a device to connect this one", "Manage devices")
        VpnStatus.lastError.value = "The tunnel broke"
        shows("The tunnel broke")
    }

    @Test
    fun deepLinkSignsIn() {
        val account = server.signIn("link@example.com")
        val token = Store.INSTANCE.token
        // Cleared so that only the deep link's token can sign the screen in.
        Store.INSTANCE.token = null
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("surok://auth?token=$token")))
        waitFor("signed in from onCreate") { model.uiState.value.me?.email == account.email }
        assertEquals(token, Store.INSTANCE.token)
        assertTrue(model.uiState.value.signedIn)
        // Cleared again to prove the same link also signs in when delivered to the running
        // activity.
        Store.INSTANCE.token = null
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("surok://auth?token=$token")))
        waitFor("signed in from onNewIntent") { Store.INSTANCE.token == token }
    }

    @Test
    fun tappingAServerRowSelectsIt() {
        Store.INSTANCE.configs = CONFIGS
        launch()
        // Row titles come from Dest, so the test reads the second title from the model rather than
        // writing it out.
        val amsterdam = model.uiState.value.profiles[1].dest.title
        shows(amsterdam)
        // Waits for layout so the tap lands on a measured row.
        waitFor("the row's title laid out with a width") { views().first { it is TextView && it.text == amsterdam }.width > 0 }
        click(views().first { it is TextView && it.text == amsterdam })
        waitFor("the second row selected") { model.uiState.value.profileIndex == 1 }
        // Selecting saves both the index and the raw remark in Store.
        assertEquals(1, Store.INSTANCE.profile)
        assertEquals("🇳🇱 Amsterdam", Store.INSTANCE.profileName)
        // The "Automatic" row sets fastest, saved as the "@fastest" profile name.
        click(views().first { it is TextView && it.text == "Automatic" })
        waitFor("the fastest row selected") { model.uiState.value.fastest }
        assertEquals("@fastest", Store.INSTANCE.profileName)
    }

    @Test
    fun powerButtonConnectsTheSelectedProfileAndDisconnects() {
        Store.INSTANCE.configs = CONFIGS
        Store.INSTANCE.profileName = "🇳🇱 Amsterdam"
        // A null prepare result means VPN permission is already granted, so the tap starts the
        // service directly.
        ShadowVpnService.setPrepareResult(null)
        launch()
        model.uiState.value = model.uiState.value.copy(signedIn = true, me = Me(active = true, expire_at = OffsetDateTime.now().plusDays(5).toString()))
        shows("Disconnected")
        click(views().first { it.contentDescription == "Connect" })
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals("com.gartevan.app.START", start.action)
        assertEquals("🇳🇱 Amsterdam", start.getStringExtra("name"))
        // The button follows the mode flow, so the test switches it to On itself.
        VpnStatus.mode.value = ConnectionState.On
        waitFor("the disconnect button") { views().any { it.contentDescription == "Disconnect" } }
        click(views().first { it.contentDescription == "Disconnect" })
        assertEquals("com.gartevan.app.STOP", shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.action)
    }

    @Test
    fun statusFollowsTheConnectionWithTheTimer() {
        launch()
        VpnStatus.mode.value = ConnectionState.Connecting
        shows("Connecting")
        VpnStatus.selectedDest.value = "🇩🇪 Frankfurt"
        // Connected 125 s ago reads 02:05; the regex allows up to 02:09 for time spent waiting.
        VpnStatus.connectedAt.value = System.currentTimeMillis() - 125_000
        VpnStatus.mode.value = ConnectionState.On
        waitFor("connected for 02:05") { texts().any { it.startsWith("🇩🇪") && Regex(" · 02:0[5-9]$").containsMatchIn(it) } && "Connected" in texts() }
        VpnStatus.mode.value = ConnectionState.Off
        // Back to Off with connectedAt reset; with no subscription, the panel returns to the
        // subscription-needed text.
        VpnStatus.connectedAt.value = 0L
        shows("Subscription needed")
    }
}
