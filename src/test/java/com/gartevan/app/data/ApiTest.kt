/*
 * Exercises Api against the local test server from ServerRule. It covers e-mail and Telegram
 * sign-in, device limits, trial and promo codes, configs by region, payments, version and IP
 * lookups, account deletion, attribution and error mapping. Each call runs blocking, and failures
 * are caught as ApiError so its HTTP code, message and server code can be checked. Store.INSTANCE
 * holds the token and region the calls depend on, so tests set them directly between steps.
 */
package com.gartevan.app.data

import java.io.IOException
import java.net.URL
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ServerRule

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    @get:Rule val server = ServerRule()

    /**
     * Runs a suspend call to completion so each step ends before the next assertion.
     */
    private fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    /**
     * Fails the test unless the call throws ApiError, and returns that error for its code, message
     * and apiCode.
     */
    private fun failure(block: suspend () -> Unit): ApiError =
        assertThrows(ApiError::class.java) { runBlocking { block() } }

    @Test
    fun registerAndSignInByEmail() {
        // Kept to compare with the login result below, which must differ from it.
        val first = call { Api.register("ann@example.com", "secret1") }
        val taken = failure { Api.register("ann@example.com", "other12") }
        // A second registration with the same e-mail is a 409 with apiCode email_taken and the
        // server's message passed through.
        assertEquals(409, taken.code)
        assertEquals("This e-mail is already registered", taken.message)
        assertEquals("email_taken", taken.apiCode)
        val wrong = failure { Api.login("ann@example.com", "wrong12") }
        assertEquals("Wrong e-mail or password", wrong.message)
        assertEquals("bad_credentials", wrong.apiCode)

        // The login result becomes the stored token that the following me and referral calls
        // depend on.
        Store.INSTANCE.token = call { Api.login("ann@example.com", "secret1") }
        assertNotEquals(first, Store.INSTANCE.token)
        assertEquals("ann@example.com", call { Api.me() }.email)
        assertEquals("SUROK1", call { Api.referral() }.code)
    }

    @Test
    fun telegramPollWaitsForTheConfirmation() {
        val start = call { Api.tgStart() }
        // Before the bot link is opened, polling answers null rather than failing.
        assertNull(call { Api.tgPoll(start.key) })
        URL(start.url).readText() // the user opens the bot's link
        Store.INSTANCE.token = call { Api.tgPoll(start.key) }
        assertEquals("@tester", call { Api.me() }.telegram)
        // The key is spent, and an unknown key is an error too.
        assertEquals("The sign-in link has expired", failure { Api.tgPoll(start.key) }.message)
        // A key the server never issued also fails; only the exception type is checked here.
        failure { Api.tgPoll("nope") }
    }

    @Test
    fun deviceLimitUntilADeviceIsUnbound() {
        // signIn returns the server-side account, so the test can change its limit and bound
        // devices directly.
        val account = server.signIn()
        account.devicesLimit = 1
        account.devices["old-phone"] = mutableMapOf<String, Any>("hwid" to "old-phone")
        // With one device allowed and another already bound, configs is refused with 403
        // device_limit.
        val limit = failure { Api.configs() }
        assertEquals(403, limit.code)
        assertEquals("device_limit", limit.apiCode)

        // Unbinding the other device frees the slot; afterwards the account holds just this
        // device.
        call { Api.deleteDevice("old-phone") }
        val me = call { Api.me() }
        assertEquals(1, me.devices_used)
        assertEquals(Store.INSTANCE.hwid, me.devices.single().hwid)
        assertEquals("Android", me.devices.single().os)
    }

    @Test
    fun trialOnceAndPromoCodes() {
        server.signIn()
        // A new account may take a trial once; after it the account is active and a second attempt
        // fails with trial_used.
        assertTrue(call { Api.me() }.trial_available)
        call { Api.trial() }
        val me = call { Api.me() }
        assertTrue(me.active)
        assertFalse(me.trial_available)
        assertEquals("trial_used", failure { Api.trial() }.apiCode)

        // Promo "welcome" moves expire_at later; the same code in capitals is then not accepted,
        // and an unknown code answers with a message instead of throwing.
        val ok = call { Api.promo("welcome") }
        assertTrue(ok.ok)
        assertTrue(Instant.parse(call { Api.me() }.expire_at) > Instant.parse(me.expire_at))
        assertFalse(call { Api.promo("WELCOME") }.ok)
        assertEquals("Unknown promo code", call { Api.promo("NOPE") }.message)
    }

    @Test
    fun configsOnlyWhenActiveAndByRegion() {
        server.signIn()
        // Without a subscription, configs fails with no_subscription; the trial makes it
        // available.
        assertEquals("no_subscription", failure { Api.configs() }.apiCode)
        call { Api.trial() }
        fun names() = Api.parseProfiles(call { Api.configs() }).map { it.name }

        // Region "ru" in Store gives only the routes whose names start with the Russian flag.
        Store.INSTANCE.region = "ru"
        assertEquals(listOf("🇷🇺 🇩🇪 Frankfurt", "🇷🇺 🇳🇱 Amsterdam · Backup 1"), names())
        // With no mode the account's saved region decides.
        Store.INSTANCE.region = "auto"
        // setRegion saves the region on the account, which me then reports.
        call { Api.setRegion("ru") }
        assertEquals("ru", call { Api.me() }.region)
        assertEquals(2, names().size)
        // Clearing the account region falls back to the general list, whose first config points at
        // the test server's port.
        call { Api.setRegion(null) }
        val world = Api.parseProfiles(call { Api.configs() })
        assertEquals("🇪🇺 Европа · авто", world[0].name)
        assertTrue(world[0].config.contains("\"port\":${server.stub.port()}"))
    }

    @Test
    fun stripeAndPayStayUnpaid() {
        server.signIn()
        // The plan list reports payments enabled and the Stripe tiers; subscribeStripe answers a
        // checkout URL on the test server's origin.
        val plans = call { Api.plans() }
        assertTrue(plans.payments)
        assertEquals(3, plans.stripe_tiers[0].devices)
        assertTrue(call { Api.subscribeStripe(3, "month") }.url.startsWith(server.stub.origin()))

        // A card order is created for the plan's price and stays pending, so the account does not
        // become active.
        val order = call { Api.pay(plans.plans[0].code, "card") }
        assertEquals(plans.plans[0].price, order.amount)
        assertEquals("pending", call { Api.payStatus(order.order_id) }.status)
        assertFalse(call { Api.me() }.active)
    }

    @Test
    fun playSyncAnswersUnpaidUntilTheTestPays() {
        val account = server.signIn()
        assertEquals(3, call { Api.playProducts() }.products[0].devices)
        // A purchase token the server does not accept gives ok false, no purchases and an inactive
        // account.
        val sync = call { Api.playSync(listOf("purchase-token")) }
        assertFalse(sync.ok)
        assertTrue(sync.purchases.isEmpty())
        assertFalse(sync.me!!.active)
        // Only test code marks an account paid.
        account.expireAt = Instant.now().plus(Duration.ofDays(30))
        // Once the expiry is 30 days ahead, even a sync with no tokens reports the account active.
        assertTrue(call { Api.playSync(emptyList()) }.me!!.active)
    }

    @Test
    fun versionWithItsFile() {
        val version = call { Api.appVersion() }
        assertEquals(117, version.version_code)
        assertEquals(65536, URL(version.url).readBytes().size)
    }

    @Test
    fun ipIsTheCallersAddress() {
        // The IP lookup reports the caller as the test server sees it, the loopback address, with
        // country DE.
        val ip = call { Api.ipInfo() }
        assertEquals("127.0.0.1", ip.ip)
        assertEquals("DE", ip.country_code)
    }

    @Test
    fun deletedAccountIsSignedOut() {
        server.signIn("gone@example.com")
        // After deletion, the stored token gets 401 and the e-mail login fails too.
        call { Api.deleteAccount() }
        assertEquals(401, failure { Api.me() }.code)
        failure { Api.login("gone@example.com", "secret1") }
    }

    @Test
    fun attributionSendsEmptyStringsForMissingValues() {
        // Missing values reach the server as empty strings rather than being dropped; the record
        // is keyed by the device's hwid.
        call { Api.attribution("af-1", "google", null, "organic", null) }
        val sent = server.stub.attributions[Store.INSTANCE.hwid] as Map<*, *>
        assertEquals("google", sent["media_source"])
        assertEquals("", sent["campaign"])
    }

    @Test
    fun bareErrorStatusGivesTheNetworkMessage() {
        server.signIn()
        // An error status without the server's usual error fields maps to "Network error (code)"
        // and an empty apiCode.
        val e = failure { Api.payStatus(99) }
        assertEquals(404, e.code)
        assertEquals("Network error (404)", e.message)
        assertEquals("", e.apiCode)
    }

    @Test
    fun getsRetryOnTheMirrorOnlyAfterAnIoError() {
        server.signIn()
        // With the primary host failing, GET me still succeeds through the mirror, recorded in
        // answered as host plus path.
        server.stub.failing.add("api.example")
        assertEquals("user@example.com", call { Api.me() }.email)
        assertEquals("mirror.example /api/v1/me", server.stub.answered.last())
        // A POST does not fall back.
        assertThrows(IOException::class.java) { runBlocking { Api.trial() } }

        server.stub.failing.clear()
        // With hosts healthy again, a 401 from a revoked token is not retried: only the primary
        // host is recorded.
        Store.INSTANCE.token = "revoked"
        server.stub.answered.clear()
        assertEquals(401, failure { Api.me() }.code)
        assertEquals(listOf("api.example /api/v1/me"), server.stub.answered)
    }
}
