/*
 * Runs a local SOCKS5 relay. invoke parses the request, and runXray checks each outbound protocol
 * against a known set, stops any earlier instance, binds the first socks inbound and starts a
 * daemon thread that hands each accepted client to serve. A session relays bytes through two pipe
 * calls, one per direction. Client and target sockets are tracked in open, so stopXray can close
 * them all after closing the listener and joining the accept thread.
 */
package libXray

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.DialerController
import java.io.DataInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import kotlin.concurrent.thread

/**
 * Stand-in for the Xray core (libXray). `invoke` takes a JSON request {apiVersion, method,
 * payload}: runXray opens the config's SOCKS inbound and forwards each CONNECT straight to its
 * target (there is no real transport here); stopXray closes it. Answers {"success":true}, or
 * {"success":false,"error":…} for a config it can't run.
 */
object LibXray {
    private val protocols = setOf("vless", "vmess", "trojan", "shadowsocks", "socks", "http", "freedom", "blackhole", "dns")
    var dialerController: DialerController? = null
    var dns: String? = null
    private var inbound: ServerSocket? = null
    private var acceptor: Thread? = null
    private val open = Collections.synchronizedSet(HashSet<Socket>())

    @JvmStatic
    fun registerDialerController(controller: DialerController) {
        dialerController = controller
    }

    @JvmStatic
    fun setDNS(controller: DialerController, server: String) {
        dialerController = controller
        dns = server
    }

    @JvmStatic
    fun resetDNS() {
        dns = null
    }

    @JvmStatic
    fun invoke(request: String): String = try {
        val call = Json.parseToJsonElement(request).jsonObject
        when (val method = call["method"]?.jsonPrimitive?.content) {
            "runXray" -> runXray(call["payload"]!!.jsonObject["xrayJson"]!!.jsonPrimitive.content)
            "stopXray" -> stopXray()
            else -> error("unknown method $method")
        }
        """{"success":true}"""
    } catch (e: Exception) {
        buildJsonObject { put("success", false); put("error", e.message ?: e.toString()) }.toString()
    }

    @Synchronized
    private fun runXray(xrayJson: String) {
        val config = Json.parseToJsonElement(xrayJson).jsonObject
        val socks = config["inbounds"]?.jsonArray?.map { it.jsonObject }
            ?.firstOrNull { it["protocol"]?.jsonPrimitive?.content == "socks" } ?: error("no socks inbound")
        for (outbound in config["outbounds"]?.jsonArray.orEmpty()) {
            val protocol = outbound.jsonObject["protocol"]?.jsonPrimitive?.content
            if (protocol !in protocols) error("unknown outbound protocol $protocol")
        }
        stopXray()
        val listen = socks["listen"]?.jsonPrimitive?.content ?: "127.0.0.1"
        val server = ServerSocket()
        server.reuseAddress = true
        server.bind(InetSocketAddress(listen, socks["port"]!!.jsonPrimitive.int))
        inbound = server
        acceptor = thread(isDaemon = true, name = "xray-socks") {
            while (true) {
                val client = try { server.accept() } catch (e: Exception) { break }
                open.add(client)
                thread(isDaemon = true) { serve(client) }
            }
        }
    }

    @Synchronized
    private fun stopXray() {
        inbound?.close()
        // The port is free again only once the accepting thread has left accept().
        acceptor?.join()
        inbound = null
        acceptor = null
        synchronized(open) { open.forEach { it.close() }; open.clear() }
    }

    /** One SOCKS5 session: no authentication, CONNECT only, then bytes both ways. */
    private fun serve(client: Socket) {
        try {
            val input = DataInputStream(client.getInputStream())
            val output = client.getOutputStream()
            input.readUnsignedByte()
            input.readFully(ByteArray(input.readUnsignedByte()))
            output.write(byteArrayOf(5, 0))
            val head = ByteArray(4).also { input.readFully(it) }
            val host = when (head[3].toInt()) {
                1 -> InetAddress.getByAddress(ByteArray(4).also { input.readFully(it) }).hostAddress
                4 -> InetAddress.getByAddress(ByteArray(16).also { input.readFully(it) }).hostAddress
                else -> String(ByteArray(input.readUnsignedByte()).also { input.readFully(it) })
            }
            val port = input.readUnsignedShort()
            val target = try {
                if (head[1].toInt() != 1) error("not a CONNECT")
                Socket().apply { connect(InetSocketAddress(host, port), 4000) }
            } catch (e: Exception) {
                output.write(byteArrayOf(5, 5, 0, 1, 0, 0, 0, 0, 0, 0))
                client.close()
                return
            }
            open.add(target)
            output.write(byteArrayOf(5, 0, 0, 1, 0, 0, 0, 0, 0, 0))
            thread(isDaemon = true) { pipe(target.getInputStream(), output, client, target) }
            pipe(input, target.getOutputStream(), client, target)
        } catch (e: Exception) {
            client.close()
        } finally {
            open.remove(client)
        }
    }

    private fun pipe(from: InputStream, to: OutputStream, a: Socket, b: Socket) {
        try {
            from.copyTo(to)
        } catch (e: Exception) {
        } finally {
            a.close()
            b.close()
            open.remove(b)
        }
    }
}
