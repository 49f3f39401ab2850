/*
 * Drives MainActivity by its visible texts against ServerRule's per-test server and cleared Store.
 * Each test seeds the server's account or Store.INSTANCE, calls launch, then clicks and types by
 * label. It waits for expected texts or model state, then checks uiState, the Store and the
 * server's records. The helpers all read the lateinit activity, so launch must come before any
 * view lookup, model access or openedUrl. Every wait goes through waitFor, which flushes Compose
 * snapshot writes and advances the looper clock together.
 */
package com.gartevan.app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import com.gartevan.app.data.Store
import java.net.URL
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerRule
import unnamed.MainViewModel

/** The sign-in card, the plans, the account's devices, the update offer and the messages, used from the launched app. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule val server = ServerRule()

    private lateinit var activity: MainActivity
    /**
     * Read anew on each access, so it always reflects the activity's current view model; the cast
     * fails if it is another type.
     */
    private val model get() = activity.viewModelLazy.value as MainViewModel
    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Pre-order: the view itself, then each child's subtree in child order, so the whole tree
     * becomes one flat list.
     */
    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    /** Applies state writes and runs the main looper, its clock 100 ms on each turn, until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // 300 rounds of 100 ms give 30 s of looper clock, plus at least 3 s of real sleep, before
        // the wait fails with the current screen texts.
        repeat(300) {
            // State written outside a composition is only seen by recomposition after apply
            // notifications are sent; without this the screen texts can lag behind the model.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("$what; on screen: ${texts()}")
    }

    private fun shows(vararg expected: String) = waitFor("expected ${expected.toList()}") { texts().containsAll(expected.toList()) }

    private fun click(text: String) {
        shows(text)
        // EditTexts are skipped so typed input that equals a label is never clicked; a missing
        // text has already failed in shows.
        var at = views().first { it is TextView && it !is EditText && it.text.toString() == text }
        // Labels often sit inside a clickable row, so the walk climbs to the nearest clickable
        // ancestor; if none exists, the cast fails once the walk passes the top view.
        while (!at.isClickable) at = at.parent as View
        at.performClick()
    }

    /**
     * Matches by hint; first throws if no EditText has that hint.
     */
    private fun type(hint: String, text: String) = views().filterIsInstance<EditText>().first { it.hint == hint }.setText(text)

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next opened URL,
     * or null when none is left.
     */
    private fun openedUrl() = shadowOf(activity).nextStartedActivity?.dataString

    @Test
    fun signsInByEmailAfterAWrongPassword() {
        val account = server.signIn("mail@example.com")
        // The token is cleared but the e-mail kept, so the app opens on the sign-in card with the
        // address filled in; the account still exists on the server.
        Store.INSTANCE.token = null
        Store.INSTANCE.lastEmail = "mail@example.com"
        launch()
        shows("mail@example.com", "Sign in with Telegram", "Lumen Tunnel")
        type("Password", "wrong")
        click("Sign in")
        shows("Wrong e-mail or password")
        assertNull(Store.INSTANCE.token)
        // secret1 is the password ServerRule.signIn registers with.
        type("Password", "secret1")
        click("Sign in")
        waitFor("signed in, the account loaded") { model.uiState.value.me?.email == account.email && "Sign in with Telegram" !in texts() }
        // The newly stored token maps on the server to the very account registered above.
        assertEquals(account, server.stub.tokens[Store.INSTANCE.token])
        assertEquals("mail@example.com", Store.INSTANCE.lastEmail)
    }

    @Test
    fun telegramSignInIsConfirmedAndItsMessageShownOnce() {
        launch()
        click("Sign in with Telegram")
        var url: String? = null
        // openedUrl consumes the intent, so the URL is captured in the same check that finds it.
        waitFor("the bot's URL opened") { openedUrl()?.also { url = it } != null }
        // Fetching the bot URL from the test acts as the user's confirmation; the server's answer
        // names the signed-in handle.
        assertTrue(URL(url).readText().contains("Signed in as @tester"))
        shows("Signed in")
        waitFor("the account loaded") { model.uiState.value.me != null }
        assertEquals("@tester", model.uiState.value.me?.telegram)
        assertTrue(model.uiState.value.signedIn)
        // 4 s of looper clock let the message's display time run out; the second 4 s at 163 show
        // that it does not come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        waitFor("the message gone") { "Signed in" !in texts() }
        assertNull(model.uiState.value.message)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse("Signed in" in texts())
    }

    @Test
    fun planRowsOpenTheCheckoutAndTheAccountStaysUnpaid() {
        server.signIn()
        launch()
        click("Buy a plan")
        shows("3 devices", "$4.99 per month", "3 days free", "5 devices", "Plans")
        click("Yearly")
        shows("$39.99 per year", "$59.99 per year")
        click("Try free")
        // Try free creates the server's first order, and its what field records the checkout kind
        // and plan.
        waitFor("the checkout opened") { openedUrl()?.endsWith("/checkout/1") == true }
        assertEquals("stripe 3 year", server.stub.orders[0]["what"])
        click("Pay 299")
        waitFor("the payment page opened") { openedUrl()?.endsWith("/checkout/2") == true }
        // Paying creates order 2, which stays pending because nothing marks it paid.
        assertEquals(2, model.uiState.value.pendingOrder)
        click("Back")
        shows("Lumen Tunnel", "No active subscription")
        assertFalse(model.uiState.value.me!!.active)
    }

    @Test
    fun accountViewUnbindsSetsTheRegionAndRedeemsAPromoCode() {
        val account = server.signIn()
        // Paid for 30 days, with a limit of 1 that old-phone already fills, so this device cannot
        // bind until old-phone is removed.
        account.expireAt = Instant.now().plus(Duration.ofDays(30))
        account.devicesLimit = 1
        account.devices.clear()
        account.devices["old-phone"] = mutableMapOf("hwid" to "old-phone", "model" to "Old phone")
        launch()
        click("Manage devices")
        shows("Old phone", "1 of 1 devices in use")
        // The limit's error appears on load; waiting until it clears keeps it from hiding the next
        // messages.
        waitFor("the device limit's error shown and gone") { model.uiState.value.error == null }
        click("Unbind")
        shows("Device removed")
        // Unbinding removes old-phone on the server, then this device binds in its place and the
        // configs load.
        waitFor("this device bound instead") { "old-phone" !in account.devices && !model.uiState.value.deviceLimit && model.uiState.value.profiles.isNotEmpty() }
        click("Back")
        click("Extend")
        shows("Plans", "Region")
        click("Russia")
        shows("Region saved")
        assertEquals("ru", account.region)
        assertEquals("ru", Store.INSTANCE.region)
        type("Promo code", "WELCOME")
        click("Apply")
        shows("+7 days added")
        // 30 paid days plus the promo's 7 give about 37, so passing 36 shows the days were added
        // on top of the existing expiry.
        assertTrue(account.expireAt!!.isAfter(Instant.now().plus(Duration.ofDays(36))))
        click("Back")
        shows("Lumen Tunnel")
    }

    @Test
    fun updateOfferAsksForThePermissionThenInstalls() {
        launch()
        // The first Install, without the install permission, only shows the hint to allow it.
        click("Install")
        shows("Version 1.1.7 is available", "Allow this app to install apps in the system settings, then tap Install again")
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        click("Install")
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false) // the shadow keeps it for the next test classes
        shows("Installing the update")
        // Granting the permission lets the second Install open exactly one package installer
        // session.
        assertEquals(1, app.packageManager.packageInstaller.allSessions.size)
    }
}
