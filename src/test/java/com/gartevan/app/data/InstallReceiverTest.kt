/*
 * Sends PackageInstaller status broadcasts to InstallReceiver and checks how it reacts. A
 * pending-user-action status starts the confirmation intent when it targets the system installer,
 * with read-URI grants stripped and NEW_TASK added, but not when the intent resolves to this app.
 * Success and failure are logged under the update tag, and the failure entry ends with the
 * installer's status message.
 */
package com.gartevan.app.data

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InstallReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every broadcast carries the same status message, which the failure log entry must end with.
     */
    private fun status(code: Int, extra: Intent? = null) {
        app.sendBroadcast(Intent(app, InstallReceiver::class.java)
            .putExtra(PackageInstaller.EXTRA_STATUS, code)
            .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "broken apk")
            .putExtra(Intent.EXTRA_INTENT, extra))
        // Broadcasts are delivered on the main looper; idling it runs the receiver before the test
        // inspects activities or logs.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startsOnlyTheSystemInstallersConfirmationAndLogsTheOutcome() {
        val installer = ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart")
        // Registering the installer activity lets the package manager resolve the confirmation
        // intent.
        shadowOf(app.packageManager).addActivityIfNotPresent(installer)
        status(PackageInstaller.STATUS_PENDING_USER_ACTION,
            Intent().setComponent(installer).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(installer, started.component)
        // The started intent must not carry the read-URI grant, and needs NEW_TASK because it is
        // started from a receiver rather than an activity.
        assertEquals(0, started.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // An intent that resolves to this app itself is never started.
        status(PackageInstaller.STATUS_PENDING_USER_ACTION, Intent(app, com.gartevan.app.ui.MainActivity::class.java))
        assertNull(shadowOf(app).nextStartedActivity)

        status(PackageInstaller.STATUS_SUCCESS)
        status(PackageInstaller.STATUS_FAILURE)
        val logs = ShadowLog.getLogsForTag("surok-update")
        // Exactly two entries, info for success and warning for failure, so the pending statuses
        // logged nothing under this tag.
        assertEquals(listOf(Log.INFO, Log.WARN), logs.map { it.type })
        assertTrue(logs[1].msg.endsWith(": broken apk"))
    }
}
