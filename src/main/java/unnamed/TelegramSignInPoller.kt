/*
 * Runs an external sign-in: starts a session, hands its URL to the callback, then polls with the
 * session key. With no token, an error goes into the UI state; with one, the token is stored,
 * registration analytics are reported, the UI is marked signed in and the account refreshed.
 */
package unnamed

import com.gartevan.app.R
import com.gartevan.app.data.Analytics
import com.gartevan.app.data.Api
import com.gartevan.app.data.Store.INSTANCE as Store
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class TelegramSignInPoller(
    private val urlCallback: UrlCallback,
    private val model: MainViewModel
) {
    suspend fun run() {
        val handle = Api.tgStart()
        urlCallback.onUrl(handle.url)
        
        var token: String? = null
        var attempt = 0
        // With a 2-second delay before each poll, 150 attempts bound the wait to about 300 seconds
        // plus request time.
        val maxAttempts = 150
        
        // Poll every 2 seconds until a token arrives or the attempts run out
        while (attempt < maxAttempts) {
            delay(2000)
            token = Api.tgPoll(handle.key)
            if (token != null) {
                break
            }
            attempt++
        }
        
        if (token == null) {
            model.uiState.update { 
                it.copy(error = StringResources.getString(R.string.err_tg_unconfirmed)) 
            }
            return
        }
        
        Store.setToken(token)
        Analytics.event("af_complete_registration", mapOf("af_registration_method" to "telegram"))
        Analytics.report()
        
        model.uiState.update { 
            it.copy(signedIn = true, message = StringResources.getString(R.string.msg_signed_in)) 
        }
        model.refreshAccount()
    }
}
