package com.gartevan.app.data

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Updates the app: downloads a version's file and hands it to the system installer, whose status
 * goes to InstallReceiver.
 */
class Updater private constructor() {
    private val client = OkHttpClient()

    /** Whether the app may ask the system to install packages. */
    fun canInstall(context: Context) = context.packageManager.canRequestPackageInstalls()

    /**
     * Downloads url into the cache, reporting progress from 0 to 100; the file, or null when the
     * download fails. Called with its continuation: returns the suspended marker or the result.
     */
    fun download(context: Context, url: String, progress: (Int) -> Any?, completion: Continuation<Any?>): Any? = suspend {
        withContext(Dispatchers.IO) {
            runCatching {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body!!
                    check(response.isSuccessful)
                    val file = File(context.cacheDir, "update.apk")
                    val total = body.contentLength()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(64 * 1024)
                            var done = 0L
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                if (total > 0) progress((done * 100 / total).toInt())
                            }
                        }
                    }
                    file
                }
            }.getOrNull()
        }
    }.startCoroutineUninterceptedOrReturn(completion)

    /** Writes file into a new install session and commits it; false when that fails. */
    fun install(context: Context, file: File): Boolean = runCatching {
        val installer = context.packageManager.packageInstaller
        val id = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(id).use { session ->
            session.openWrite("update.apk", 0, file.length()).use { out ->
                file.inputStream().use { it.copyTo(out) }
                session.fsync(out)
            }
            val status = Intent(context, InstallReceiver::class.java)
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            session.commit(PendingIntent.getBroadcast(context, id, status, flags).intentSender)
        }
    }.isSuccess

    companion object {
        @JvmField
        val INSTANCE = Updater()
    }
}
