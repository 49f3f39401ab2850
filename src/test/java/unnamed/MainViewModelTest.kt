/*
 * Tests MainViewModel and its coroutine tasks directly, with no activity, against ServerRule's
 * local server and the shared Store. A test seeds the server's account or the Store, builds a view
 * model and uses settle to run the main looper until the server's answers land in uiState. Some
 * tests start the view model's tasks by hand through BuildersUtil.launch or launchAction, to do
 * what the activity starts on resume or when showing messages. The one test that sets
 * StateDefaults.modeState and VpnStatus.lastError puts them back in finally, since they outlive
 * the test. The last tests call selectedProfileIndex and UiState.copy as plain functions.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.gartevan.app.data.ServerProfile
import com.gartevan.app.data.Store
import java.net.URL
import java.time.Duration
import java.time.Instant
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerRule

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    @get:Rule val server = ServerRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * ServerRule has cleared and initialised this shared Store before each test.
     */
    private val store = Store.INSTANCE

    /** Runs the main looper, each round `step` ms of clock further, until the server's answers bring `done`. */
    private fun settle(step: Long = 0, done: () -> Boolean) {
        // A real-time bound of 30 s; with step 0 each round runs only tasks already due, while a
        // positive step moves the clock so delays and polls fire.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(step, TimeUnit.MILLISECONDS)
            // The short real sleep lets the threads doing network calls deliver their answers
            // between rounds.
            Thread.sleep(2)
        }
    }

    private val MainViewModel.state get() = uiState.value

    /** A signed-in account (paid for `days` when given) and the view model as the app makes it, loaded. */
    private fun loaded(days: Long? = null, limit: Int? = null): Pair<MainViewModel, com.gartevan.app.data.Me> {
        // days makes the account paid; a limit also adds device other, so limit 1 is already full.
        val account = server.signIn()
        days?.let { account.expireAt = Instant.now().plus(Duration.ofDays(it)) }
        limit?.let { account.devicesLimit = it; account.devices["other"] = mutableMapOf<String, Any>("hwid" to "other") }
        val model = MainViewModel()
        // Waiting for either me or an error makes a failed load end the wait instead of timing
        // out.
        settle { model.state.me != null || model.state.error != null }
        return model to model.state.me
    }

    /**
     * The !! fails the test when no activity was opened.
     */
    private fun openedUrl() = shadowOf(app).nextStartedActivity.dataString!!

    @Test
    fun activeAccountLoadsItsConfigsAndTheSelectedServer() {
        // The stored name decides the selection: it matches the profile at index 1 of the four
        // loaded, and Store.profile is written back to 1.
        store.profileName = "🇩🇪 Frankfurt"
        val (model, me) = loaded(days = 30)
        settle { model.state.profiles.isNotEmpty() }
        assertTrue(me.active)
        assertEquals(4, model.state.profiles.size)
        assertEquals(1, model.state.profileIndex)
        assertEquals(1, store.profile)
        // Plans and the referral load separately from the account, hence a second wait.
        settle { model.state.plans.isNotEmpty() && model.state.referral != null }
        assertTrue(model.state.paymentsEnabled)
        assertFalse(model.state.deviceLimit)
    }

    @Test
    fun inactiveAccountGetsNoConfigs() {
        val (model, me) = loaded()
        settle { model.state.plans.isNotEmpty() }
        assertFalse(me.active)
        assertTrue(model.state.profiles.isEmpty())
        // An inactive account leaves Store.configs unset.
        assertNull(store.configs)
    }

    @Test
    fun offlineShowsTheCachedAccount() {
        server.signIn()
        // The token is valid, but both host names fail, so the view model falls back to this
        // cached account text and marks itself offline.
        store.meJson = """{"email":"cached@example.com","active":true}"""
        server.stub.failing += listOf("api.example", "mirror.example")
        val model = MainViewModel()
        settle { model.state.me != null }
        assertEquals("cached@example.com", model.state.me.email)
        assertTrue(model.state.offline)
    }

    @Test
    fun unknownTokenAsksToSignInAgain() {
        // The server knows no such token, so the load ends with the sign-in error and no account.
        store.token = "revoked"
        val model = MainViewModel()
        settle { model.state.error != null }
        assertEquals("Please sign in again", model.state.error)
        assertNull(model.state.me)
    }

    @Test
    fun deviceLimitIsFlaggedUntilADeviceIsUnbound() {
        val (model, _) = loaded(days = 30, limit = 1)
        settle { model.state.deviceLimit }
        assertEquals("Device limit reached: unbind a device to use this one", model.state.error)
        // Removes device other; the outcome shows the freed slot taken by this device and the
        // limit flag cleared.
        model.regionTask(2, "other")
        settle { !model.state.busy }
        assertFalse(model.state.deviceLimit)
        assertEquals("Device removed", model.state.message)
        assertEquals(setOf(store.hwid), server.stub.account(store.token).devices.keys)
    }

    @Test
    fun backgroundSyncReportsAChangedConfigAndAnExpiredSubscription() {
        val (model, _) = loaded(days = 30)
        settle { model.state.profiles.isNotEmpty() }
        val before = model.state.profiles
        server.stub.account(store.token).region = "ru"
        // A 1 s step lets the background sync run; the server-side region change alters the
        // configs, and the sync reports it through VpnStatus.lastError.
        settle(1_000) { model.state.profiles != before }
        assertEquals("Config changed on server. Reconnecting…", VpnStatus.lastError.value)
        // With mode On, the expired subscription takes the stop path; finally restores both shared
        // values even if the wait times out.
        StateDefaults.modeState.value = ConnectionState.On
        server.stub.account(store.token).expireAt = Instant.now().minusSeconds(1)
        try {
            settle(1_000) { VpnStatus.lastError.value == "Subscription expired. The service is being stopped…" }
        } finally {
            StateDefaults.modeState.value = ConnectionState.Off
            VpnStatus.lastError.value = null
        }
    }

    @Test
    fun promoCodeAddsDaysOnceThenIsRefused() {
        val (model, _) = loaded()
        model.regionTask(0, "WELCOME")
        settle { model.state.me.active }
        assertEquals("+7 days added", model.state.message)
        // The lowercase form is refused as already used, so the server counts it as the same code.
        model.regionTask(0, "welcome")
        settle { model.state.message == "This code has already been used" }
    }

    @Test
    fun regionIsSavedSentAndTheConfigsReloaded() {
        val (model, _) = loaded(days = 30)
        model.regionTask(1, "ru")
        settle { model.state.message == "Region saved" }
        assertEquals("ru", store.region)
        assertEquals("ru", model.state.region)
        assertEquals("ru", server.stub.account(store.token).region)
        // The region reload returns two profiles, each name prefixed for the new region.
        assertEquals(listOf("🇷🇺 🇩🇪 Frankfurt", "🇷🇺 🇳🇱 Amsterdam · Backup 1"), model.state.profiles.map { it.name })
    }

    @Test
    fun telegramSignInOpensTheBotAndWaitsForTheConfirmation() {
        val model = MainViewModel()
        model.signInTelegram(app)
        settle { shadowOf(app).peekNextStartedActivity() != null }
        // The user's confirmation is given by fetching the opened URL; the 2 s step at 571 lets
        // the polling reach it.
        URL(openedUrl()).readText() // the user confirms in Telegram
        settle(2_000) { model.state.me != null && !model.state.busy }
        assertTrue(model.state.signedIn)
        assertEquals("Signed in", model.state.message)
        assertEquals("@tester", model.state.me.telegram)

        model.signInTelegram(app)
        settle(2_000) { model.state.error != null }
        assertEquals("The sign-in was not confirmed in Telegram", model.state.error)
        // One poll answer comes from the first sign-in and 150 from the second, which never got
        // confirmed before it gave up.
        assertEquals(1 + 150, server.stub.answered.count { "tg/poll" in it })
    }

    @Test
    fun emailSignInShowsTheServersErrorThenKeepsTheToken() {
        server.signIn("ann@example.com")
        store.token = null
        val model = MainViewModel()
        model.signInEmail("ann@example.com", "wrong12", false)
        settle { model.state.error != null }
        assertEquals("Wrong e-mail or password", model.state.error)
        // busy is cleared after the error, so a retry is accepted.
        assertFalse(model.state.busy)
        model.signInEmail("ann@example.com", "secret1", false)
        settle { model.state.me != null }
        assertEquals("ann@example.com", store.lastEmail)
        assertEquals("ann@example.com", model.state.me.email)
        assertTrue(model.state.signedIn)
    }

    /** The check MainActivity.onResume starts. */
    private fun resumeCheck(model: MainViewModel) {
        @Suppress("UNCHECKED_CAST")
        model.launchAction(null, ViewModelAction(model, null, 1) as suspend () -> Unit)
        settle { model.state.ipInfo != null }
    }

    @Test
    fun updateIsOfferedAndInstalledThroughASession() {
        val model = MainViewModel()
        resumeCheck(model)
        assertEquals(117, model.state.update.version_code)
        assertEquals("Germany", model.state.ipInfo.country)
        // Without the install permission only updateNeedsPermission is set; after the grant, a
        // negative updateProgress marks the finished download and one installer session.
        model.installUpdate(app)
        assertTrue(model.state.updateNeedsPermission)

        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        model.installUpdate(app)
        settle { model.state.updateProgress < 0 }
        assertEquals("Installing the update", model.state.message)
        assertEquals(1, app.packageManager.packageInstaller.allSessions.size)
    }

    @Test
    fun failedDownloadIsReported() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val model = MainViewModel()
        resumeCheck(model)
        server.stub.failing += "" // the file is on the stand-in's own address
        model.installUpdate(app)
        settle { model.state.error != null }
        assertEquals("Could not download the update", model.state.error)
        // A failed download resets updateProgress to -1 along with the error.
        assertEquals(-1, model.state.updateProgress)
    }

    @Test
    fun paidOrderStaysPendingUntilThePaymentArrives() {
        val (model, _) = loaded()
        // Opens checkout/1; pay then creates order 2 and records it as pendingOrder.
        model.launchAction(1) { StripeUrlFetcher(UrlCallback(app)::onUrl, 3, "month").run() }
        settle { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(openedUrl().endsWith("/checkout/1"))
        model.pay(app, "month", "card")
        settle { model.state.pendingOrder != null }
        assertTrue(openedUrl().endsWith("/checkout/2"))
        // As on resume: the order is polled and stays pending.
        BuildersUtil.launch(ViewModelScopes.get(model), null, PendingOrderJob(model, 2, null), 3)
        // A 5 s step makes the poll repeat; three answers for pay/2 show polling goes on while the
        // order is pending.
        settle(5_000) { server.stub.answered.count { "pay/2" in it } >= 3 }
        assertEquals(2, model.state.pendingOrder)
        assertFalse(model.state.me.active)
        // Only a test marks it paid.
        server.stub.orders[1]["status"] = "paid"
        server.stub.account(store.token).expireAt = Instant.now().plus(Duration.ofDays(30))
        // Once the order is paid and the account extended, polling clears pendingOrder and the
        // refreshed account is active.
        settle(5_000) { model.state.pendingOrder == null && model.state.me.active }
    }

    @Test
    fun messageIsShownOnceThenCleared() {
        val (model, _) = loaded()
        model.regionTask(0, "WELCOME")
        settle { model.state.message != null }
        val host = MessageHost()
        // Each call gives the display task a fresh StateHolder of the current state, so the second
        // call sees the message already cleared.
        fun show() = BuildersUtil.launch(model.viewModelScope, null, CoroutineTask(host, model, StateHolder(model.state), null, 11), 3)
        show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+7 days added", host.current?.message)
        // After 4 s of looper clock the message is gone from both the host and the model.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        assertNull(host.current)
        assertNull(model.state.message)
        show()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.current)
    }

    @Test
    fun connectedTimeTicksWhileOn() {
        val model = MainViewModel()
        val mode = StateHolder(ConnectionState.On)
        val elapsed = LongStateHolder(0)
        // The start time lies 5 s back, so one pass sets elapsed to 5; switching to Off resets it
        // to 0 within a second.
        BuildersUtil.launch(model.viewModelScope, null, CoroutineTask(mode, StateHolder(System.currentTimeMillis() - 5_000), elapsed, null, 10), 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, elapsed.getLong())
        mode.setValue(ConnectionState.Off)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(0, elapsed.getLong())
    }

    @Test
    fun selectedProfileIndexPrefersTheNameThenTheStoredIndex() {
        val profiles = listOf("A", "B", "C").map { ServerProfile(it, "{}") }
        store.profileName = "B"
        // A name match wins; an unknown name falls back to the stored index, and 5 gives 2 for
        // three profiles; an empty list and @fastest both give 0.
        assertEquals(1, MainViewModel.selectedProfileIndex(profiles))
        store.profileName = "gone"
        store.profile = 5
        assertEquals(2, MainViewModel.selectedProfileIndex(profiles))
        assertEquals(0, MainViewModel.selectedProfileIndex(emptyList()))
        store.profileName = "@fastest"
        assertEquals(0, MainViewModel.selectedProfileIndex(profiles))
    }

    @Test
    fun copyMasksKeepTheMarkedFields() {
        val base = UiState(true, "hello", "ru", true, 0x800)
        assertNull(base.message)
        assertTrue(base.fastest)
        // As the assertions show, fields marked in the last argument keep their old values: error
        // and message stay null despite "e" and "m", while profileIndex and region take the new
        // values. A mask of 0 takes every argument, so copying back gives base. The last call,
        // despite new values, returns replaced unchanged.
        val replaced = UiState.copy(base, false, true, null, emptyList<Any>(), 3, emptyList<Any>(), false, false, emptyList<Any>(), 7, "e", "m", 9, true, null, null, 50, true, "world", true, null, false, 0xC00)
        assertNull(replaced.error)
        assertNull(replaced.message)
        assertEquals(3, replaced.profileIndex)
        assertEquals("world", replaced.region)
        assertEquals(base, UiState.copy(replaced, true, false, null, emptyList<Any>(), 0, emptyList<Any>(), true, false, emptyList<Any>(), 0, null, null, null, false, null, null, -1, false, "ru", false, null, true, 0))
        assertEquals(replaced, UiState.copy(replaced, false, false, null, null, 0, null, false, false, null, 0, "x", "y", null, false, null, null, 0, false, null, false, null, false, 0x3FFFFF))
    }
}
