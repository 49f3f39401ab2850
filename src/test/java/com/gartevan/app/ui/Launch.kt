/*
 * Runs the app inside Robolectric to look at it, not to assert anything. A local StubServer starts
 * first and its origin goes into the surok.remote property, so the app's remote calls reach it.
 * MainActivity is then built and set up, and the main looper is stepped in slices; each service
 * start the app requests in the meantime is run by hand. Once the loop ends, the view tree is read
 * for its texts and drawn into a PNG file.
 */
package com.gartevan.app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.Service
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVpnService
import server.StubServer

/**
 * Starts the app as Android would, for a look at it: the server stand-in on this machine, the
 * launcher activity, started services handed to the VPN service. Prints the texts on screen and
 * saves a screenshot to target/screenshot.png.
 * Run: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp-xhdpi")
class Launch {
    @Test
    fun launch() {
        val server = StubServer().start()
        System.setProperty("surok.remote", server.origin())
        // Robolectric returns this intent from VpnService.prepare, and a null result means no
        // consent dialog is needed, so the app can start its VPN service without a user step.
        ShadowVpnService.setPrepareResult(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 20 rounds, each 100 ms of looper clock plus 50 ms of real sleep: 2 s of simulated time,
        // with real time left for background threads and server answers.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            @Suppress("UNCHECKED_CAST")
            if (started != null) Robolectric.buildService(Class.forName(started.component!!.className) as Class<Service>, started).create().startCommand(0, 1)
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        println("On screen:\n  " + texts(root).joinToString("\n  "))
        // The qualifiers make a 400×1000 dp screen at xhdpi (factor 2), so the decor view is drawn
        // at its laid-out pixel size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
        server.stop()
    }

    /**
     * Depth-first in child order, so texts print in layout order; EditText and Button are
     * TextViews too, and views of any other leaf kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
