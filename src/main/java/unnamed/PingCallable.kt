package unnamed

import com.gartevan.app.data.Api
import com.gartevan.app.data.ServerProfile
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.Callable

/**
 * Pings a profile's server: the milliseconds a TCP connection to its first vnext address takes.
 * Throws when the config names no server or the connection fails.
 */
class PingCallable(private val profile: ServerProfile) : Callable<Long> {
    override fun call(): Long {
        val server = Api.json.parseToJsonElement(profile.config).jsonObject["outbounds"]!!.jsonArray
            .firstNotNullOf { it.jsonObject["settings"]?.jsonObject?.get("vnext") }.jsonArray[0].jsonObject
        val started = System.nanoTime()
        Socket().use { it.connect(InetSocketAddress(server["address"]!!.jsonPrimitive.content, server["port"]!!.jsonPrimitive.int), 3000) }
        return (System.nanoTime() - started) / 1_000_000
    }
}
