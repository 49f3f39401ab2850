/*
 * Robolectric tests of ProfileUtils.connectProfile. Each test seeds Store with six profiles that
 * carry only a remarks field, calls connectProfile and inspects the START service intent it sends.
 * The expected intents show two paths: profiles named Европа go out as an ordered candidate list,
 * while others start directly by name and config.
 */
package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.gartevan.app.data.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ProfileUtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val names = listOf("🇩🇪 Берлин", "Европа · Wi-Fi", "Европа · авто", "Европа · резерв 1", "Европа · резерв 2", "🌍 Мир")

    @Before
    fun setUp() {
        app.getSharedPreferences("surok", 0).edit().clear().commit()
        Store.INSTANCE.init(app)
        // Each profile becomes a JSON object with only remarks, as in [{"remarks":"🇩🇪 Берлин"},…].
        // Indices 0 to 5 follow the names list, so index 3 is Европа · резерв 1.
        Store.INSTANCE.configs = names.joinToString(",", "[", "]") { """{"remarks":"$it"}""" }
    }

    private fun connect(index: Int, showGlobal: Boolean = false): Intent {
        ProfileUtils.connectProfile(app, index, showGlobal)
        // nextStartedService takes intents off the shadow's queue in order, so each connect call
        // reads the intent that its own connectProfile started.
        return shadowOf(app).nextStartedService.also { assertEquals("com.gartevan.app.START", it.action) }
    }

    private fun onNetwork(transport: Int) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(transport)
        // Only the active network gets these capabilities, with this single transport. The first
        // test switches it between Wi-Fi and cellular to change the candidate order.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun europeCandidatesAreSelectedThenLastGoodThenOrderedByNetwork() {
        Store.INSTANCE.lastGood = "Европа · резерв 2"
        onNetwork(NetworkCapabilities.TRANSPORT_WIFI)
        val onWifi = connect(3)
        // The order is the chosen index 3 (резерв 1), then lastGood (резерв 2), then the remaining
        // Европа profiles, with Wi-Fi ahead of авто on a Wi-Fi network.
        assertEquals(listOf("Европа · резерв 1", "Европа · резерв 2", "Европа · Wi-Fi", "Европа · авто"), onWifi.getStringArrayListExtra("candidates"))
        assertEquals(false, onWifi.getBooleanExtra("rank", true))
        onNetwork(NetworkCapabilities.TRANSPORT_CELLULAR)
        // On cellular only the last two swap places: авто now comes before Wi-Fi.
        assertEquals(listOf("Европа · резерв 1", "Европа · резерв 2", "Европа · авто", "Европа · Wi-Fi"), connect(3).getStringArrayListExtra("candidates"))
    }

    @Test
    fun otherProfilesStartDirectlyAndGlobalOnesAreRankedByPing() {
        val direct = connect(0)
        assertEquals("🇩🇪 Берлин", direct.getStringExtra("name"))
        assertTrue(direct.getStringExtra("config")!!.contains("Берлин"))
        assertNull(direct.getStringArrayListExtra("candidates"))
        // An index past the list falls back to the first profile.
        assertEquals("🇩🇪 Берлин", connect(99).getStringExtra("name"))
        // With showGlobal, index 0 does not start Берлин directly: it yields a candidate list of
        // just 🌍 Мир and turns rank on.
        val global = connect(0, showGlobal = true)
        assertEquals(listOf("🌍 Мир"), global.getStringArrayListExtra("candidates"))
        assertEquals(true, global.getBooleanExtra("rank", false))
    }
}
