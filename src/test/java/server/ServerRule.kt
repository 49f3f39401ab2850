package server

import com.gartevan.app.data.Api
import com.gartevan.app.data.Store
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Starts the server stand-in for one test, points the fixed remote addresses at it
 * (`surok.remote`) and gives the test an empty Store. Use as `@get:Rule val server = ServerRule()`.
 */
class ServerRule : ExternalResource() {
    lateinit var stub: StubServer

    override fun before() {
        stub = StubServer().start()
        System.setProperty("surok.remote", stub.origin())
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("surok", 0).edit().clear().commit()
        Store.INSTANCE.init(app)
    }

    override fun after() {
        stub.stop()
        System.clearProperty("surok.remote")
    }

    /** Registers an account through Api, stores its token and returns the server's record of it. */
    fun signIn(email: String = "user@example.com"): StubServer.Account {
        Store.INSTANCE.token = runBlocking { Api.register(email, "secret1") }
        return stub.account(Store.INSTANCE.token)
    }
}
