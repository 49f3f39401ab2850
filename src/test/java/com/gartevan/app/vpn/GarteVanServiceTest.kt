/*
 * Tests GarteVanService with the real LibXray and Tun2Socks calls against ServerRule's local
 * server. A test either sends a START intent carrying one config and name, or stores several
 * configs and lets PathCalc.showPicker queue the start intent. It then checks the process-wide
 * VpnStatus values, Store.lastGood, the notification and whether Tun2Socks runs. STOP intents, the
 * notification's action and onRevoke go to the same service to check shutdown. Because the engines
 * and VpnStatus outlive a test, tearDown stops both engines and resets mode and lastError after
 * each one.
 */
package com.gartevan.app.vpn

import android.content.Intent
import com.gartevan.app.R
import com.gartevan.app.data.Store
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import libXray.LibXray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServerRule
import unnamed.ConnectionState
import unnamed.PathCalc
import unnamed.VpnStatus
import java.io.File
import java.net.ServerSocket
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
class GarteVanServiceTest {
    @get:Rule val server = ServerRule()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Stops the Xray core through its JSON call even if the test already stopped it, so no
        // session carries over.
        LibXray.invoke("""{"apiVersion":2,"method":"stopXray","payload":{}}""")
        Tun2Socks.TProxyStopService()
        VpnStatus.mode.value = ConnectionState.Off
        VpnStatus.lastError.value = null
    }

    /** A config as the server gives it; its vnext port is what a ping connects to. */
    private fun config(name: String, protocol: String = "vless", port: Int = server.stub.port()) =
        """{"remarks":"$name","inbounds":[{"tag":"socks","listen":"127.0.0.1","port":10808,"protocol":"socks","settings":{"udp":true}}],""" +
            """"outbounds":[{"tag":"proxy","protocol":"$protocol","settings":{"vnext":[{"address":"127.0.0.1","port":$port,"users":[{"id":"u"}]}]}},{"tag":"direct","protocol":"freedom"}]}"""

    /**
     * Robolectric does not deliver service intents, so the service is created and given startId 1
     * by hand.
     */
    private fun start(intent: Intent) = Robolectric.buildService(GarteVanService::class.java, intent).create().startCommand(0, 1)

    /** Stores the configs, hands the names on as connectProfile does, and waits for the worker. */
    private fun connect(rank: Boolean, vararg configs: Pair<String, String>) {
        // The configs are stored as one JSON array text, for example "[c1,c2]", and their names go
        // to showPicker in the same order.
        Store.INSTANCE.configs = configs.joinToString(",", "[", "]") { it.second }
        PathCalc.showPicker(app, configs.map { it.first }, rank)
        // showPicker only records the service intent; running it here starts the worker.
        start(shadowOf(app).nextStartedService)
        // The worker runs on its own thread, so real time is polled for up to 20 s while the mode
        // stays Connecting.
        val end = System.currentTimeMillis() + 20_000
        while (VpnStatus.mode.value == ConnectionState.Connecting) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Binding port 0 gets a free port, and use closes it, so nothing listens there and a ping to
     * it fails.
     */
    private fun closedPort() = ServerSocket(0).use { it.localPort }

    @Test
    fun singleConfigConnectsAndTheNotificationActionStopsIt() {
        val controller = start(Intent("com.gartevan.app.START").putExtra("config", config("A")).putExtra("name", "A"))
        val service = controller.get()
        assertEquals(ConnectionState.On, VpnStatus.mode.value)
        assertTrue(Tun2Socks.TProxyIsRunning())
        assertNotNull(service.tunInterface)
        assertTrue(File(app.filesDir, "tunnel.yaml").readText().contains("port: 10808"))
        // Connecting proves the socks inbound from the config is listening; a refused connection
        // throws and fails the test.
        Socket("127.0.0.1", 10808).close()
        val action = shadowOf(service).lastForegroundNotification.actions.single()
        assertEquals(app.getString(R.string.notif_disconnect), action.title)

        // The action's PendingIntent wraps an intent; delivering it as startId 2 runs the same
        // path as a tap in the notification.
        controller.withIntent(shadowOf(action.actionIntent).savedIntent).startCommand(0, 2)
        assertEquals(ConnectionState.Off, VpnStatus.mode.value)
        assertFalse(Tun2Socks.TProxyIsRunning())
        assertTrue(shadowOf(service).isForegroundStopped)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun revokeEndsTheConnection() {
        val service = start(Intent("com.gartevan.app.START").putExtra("config", config("A")).putExtra("name", "A")).get()
        service.onRevoke()
        assertEquals(ConnectionState.Off, VpnStatus.mode.value)
        assertFalse(Tun2Socks.TProxyIsRunning())
    }

    @Test
    fun aNewStartReplacesTheRunningSessionAndKeepsTheService() {
        val controller = start(Intent("com.gartevan.app.START").putExtra("config", config("A")).putExtra("name", "A"))
        // A second START on the same service, with startId 2, must swap to B without the service
        // stopping itself.
        controller.withIntent(Intent("com.gartevan.app.START").putExtra("config", config("B")).putExtra("name", "B")).startCommand(0, 2)
        assertEquals(ConnectionState.On, VpnStatus.mode.value)
        assertEquals("B", VpnStatus.selectedDest.value)
        assertTrue(Tun2Socks.TProxyIsRunning())
        assertFalse(shadowOf(controller.get()).isStoppedBySelf)
    }

    @Test
    fun stoppingWhileAProbeWaitsTriesNoFurtherProfile() {
        // The server fails requests for this host, so the probe of profile a fails and the worker
        // pauses before trying b.
        server.stub.failing.add("probe.example")
        Store.INSTANCE.configs = "[${config("a")},${config("b")}]"
        PathCalc.showPicker(app, listOf("a", "b"), false)
        val controller = start(shadowOf(app).nextStartedService)
        val worker = controller.get().workerThread
        val end = System.currentTimeMillis() + 20_000
        // Waits until the worker's stack shows it in sleep, that is, in the pause between
        // candidates, before sending STOP.
        while (worker.stackTrace.none { it.methodName == "sleep" }) {
            assertTrue("the probe never failed", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
        controller.withIntent(Intent("com.gartevan.app.STOP")).startCommand(0, 2)
        // The worker must end within 20 s without moving on to b and without reporting an error.
        worker.join(20_000)
        assertFalse(worker.isAlive)
        assertEquals("a", VpnStatus.selectedDest.value)
        assertEquals(ConnectionState.Off, VpnStatus.mode.value)
        assertEquals(null, VpnStatus.lastError.value)
    }

    @Test
    fun candidatesAreTriedInOrderAndABadProfileIsSkipped() {
        // Candidates are tried in the given order: bad fails, good connects, and next is never
        // reached; the success is stored as lastGood and sets connectedAt.
        connect(false, "bad" to config("bad", protocol = "nope"), "good" to config("good"), "next" to config("next"))
        assertEquals(ConnectionState.On, VpnStatus.mode.value)
        assertEquals("good", VpnStatus.selectedDest.value)
        assertEquals("good", Store.INSTANCE.lastGood)
        assertTrue(VpnStatus.connectedAt.value > 0)
    }

    @Test
    fun rankingByPingTriesTheReachableServerFirst() {
        // slow is listed first, but its port has no listener, so ranking by ping moves fast ahead
        // of it.
        connect(true, "slow" to config("slow", port = closedPort()), "fast" to config("fast"))
        assertEquals(ConnectionState.On, VpnStatus.mode.value)
        assertEquals("fast", Store.INSTANCE.lastGood)
    }

    @Test
    fun noWorkingProfileEndsInAnErrorAndOff() {
        // worse has only remarks, with no inbounds or outbounds, so both candidates fail and the
        // service ends Off with err_no_server.
        connect(false, "bad" to config("bad", protocol = "nope"), "worse" to """{"remarks":"worse"}""")
        assertEquals(app.getString(R.string.err_no_server), VpnStatus.lastError.value)
        assertEquals(ConnectionState.Off, VpnStatus.mode.value)
        assertFalse(Tun2Socks.TProxyIsRunning())
    }

    @Test
    fun buildXrayConfigKeepsEnvEntriesAndAddsTheAssetPath() {
        // Only created, never started, so buildXrayConfig is called without a running session.
        val service = Robolectric.buildService(GarteVanService::class.java).create().get()
        val env = Json.parseToJsonElement(service.buildXrayConfig("""{"env":{"a":"b"},"log":{}}""")).jsonObject["env"]!!.jsonObject
        assertEquals("b", env["a"]!!.jsonPrimitive.content)
        val assets = File(app.filesDir, "assets")
        assertEquals(assets.absolutePath, env["xray.location.asset"]!!.jsonPrimitive.content)
        assertTrue(File(assets, "geoip.dat").exists())
        // Text that does not parse as JSON comes back unchanged.
        assertEquals("not json", service.buildXrayConfig("not json"))
    }
}
