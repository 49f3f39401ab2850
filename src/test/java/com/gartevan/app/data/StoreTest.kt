/*
 * Checks that Store.init sets hwid to the first 32 hex characters of SHA-256 over a fixed prefix
 * plus ANDROID_ID. A second init keeps the stored id, token and region even after ANDROID_ID
 * changes.
 */
package com.gartevan.app.data

import android.content.Context
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun deviceIdIsHashOfAndroidIdAndSettingsSurviveARestart() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        Store.INSTANCE.init(app)
        val hash = MessageDigest.getInstance("SHA-256").digest("surok:a1b2".toByteArray())
        // Each byte becomes two lower-case hex digits; take(32) keeps the first 16 of the digest's
        // 32 bytes.
        val hex = hash.joinToString("") { "%02x".format(it) }.take(32)
        assertEquals(hex, Store.INSTANCE.hwid)

        Store.INSTANCE.token = "t1"
        Store.INSTANCE.region = "ru"
        // A second start keeps the stored id and settings.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "other")
        Store.INSTANCE.init(app)
        assertEquals(hex, Store.INSTANCE.hwid)
        assertEquals("t1", Store.INSTANCE.token)
        assertEquals("ru", Store.INSTANCE.region)
    }
}
