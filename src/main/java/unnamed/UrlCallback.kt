package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a URL the server hands out (sign-in bot, checkout, payment) in the browser. */
class UrlCallback(private val context: Context) {
    fun onUrl(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
