/*
 * Wraps the app's HTTP backend as a singleton. Each public suspend method builds a path and, where
 * needed, a hand-written JSON body, then sends it through get or post. Those go through req and
 * call, and the reply is decoded with the shared json instance. req stamps requests with device
 * headers from Store and, when asked, a bearer token. call runs on the IO dispatcher and turns any
 * status outside 200..299 into ApiError. tgPoll bypasses call so it can treat 204 as a pending
 * result, and parseProfiles works on text such as the configs reply.
 */
package com.gartevan.app.data

import android.os.Build
import com.gartevan.app.R
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.StringResources
import com.gartevan.app.data.Store.INSTANCE as Store

object Api {
    const val BASE = "https://api.example"
    const val MIRROR = "https://mirror.example"

    /**
     * ignoreUnknownKeys lets response classes declare only the fields they read, and isLenient
     * accepts loosely quoted input; it is public so callers decode with the same settings.
     */
    val json = Json { ignoreUnknownKeys = true; isLenient = true }
    private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

    /**
     * callTimeout caps the whole call at 15 s, so it bounds total time even though a single read
     * may wait up to 30 s.
     */
    private val client = OkHttpClient.Builder()
        .callTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    // Escapes a string for use inside a JSON string literal (quotes are added by the caller)
    private fun es(s: String) =
        buildString {
            s.forEach {
                when {
                    // Quote and backslash get a backslash prefix, so a"b becomes a\"b.
                    it == '"' || it == '\\' -> append("\\$it")
                    it == '\n' -> append("\\n")
                    it == '\r' -> append("\\r")
                    it == '\t' -> append("\\t")
                    it < ' ' -> append(String.format("\\u%04x", it.code))
                    else -> append(it)
                }
            }
        }

    /**
     * base defaults to the primary host, and get passes MIRROR for its retry. The Authorization
     * header is added only when auth is true and Store holds a token, so an auth call made with no
     * token goes out without it.
     */
    private fun req(path: String, auth: Boolean, base: String = BASE): Request.Builder {
        val b = Request.Builder()
            .url(Remote.url("$base$path"))
            .header("User-Agent", "TunnelClient/1.1.6 Android ${Build.VERSION.RELEASE}")
            .header("X-Hwid", Store.hwid)
            .header("X-Device-Os", "Android")
            .header("X-Ver-Os", Build.VERSION.RELEASE ?: "")
            .header("X-Device-Model", "${Build.MANUFACTURER} ${Build.MODEL}")
            .header("Accept-Language", Locale.getDefault().toLanguageTag())
        if (auth) Store.token?.let { b.header("Authorization", "Bearer $it") }
        return b
    }

    private suspend fun call(r: Request): String = withContext(Dispatchers.IO) {
        client.newCall(r).execute().use {
            // The body is read before the status check because a response body can be consumed
            // only once and the error path needs it too.
            val body = it.body?.string() ?: ""
            if (!it.isSuccessful) {
                // If the error body is a JSON object, its error and code fields are used.
                // Otherwise the message falls back to a localized network string with the HTTP
                // status, and code is empty.
                val obj = runCatching { json.decodeFromString<JsonObject>(body) }.getOrNull()
                val msg = obj?.get("error")?.jsonPrimitive?.contentOrNull
                    ?: StringResources.getString(R.string.err_network, it.code)
                val code = obj?.get("code")?.jsonPrimitive?.contentOrNull ?: ""
                throw ApiError(it.code, msg, code)
            }
            body
        }
    }

    /**
     * When the first attempt throws IOException, the same path and auth are retried on MIRROR; an
     * exception from the retry reaches the caller.
     */
    private suspend fun get(path: String, auth: Boolean = true) = try {
        call(req(path, auth).get().build())
    } catch (_: IOException) {
        call(req(path, auth, MIRROR).get().build())
    }

    /**
     * Posts always go to BASE, and the body defaults to an empty JSON object for endpoints that
     * take no fields.
     */
    private suspend fun post(path: String, body: String = "{}", auth: Boolean = true) =
        call(req(path, auth).post(body.toRequestBody(JSON_TYPE)).build())

    /**
     * Register and login send no token and return only the token field; nothing here stores it.
     */
    suspend fun register(email: String, password: String): String =
        json.decodeFromString<TokenResp>(
            post("/api/v1/auth/register", """{"email":"${es(email)}","password":"${es(password)}"}""", false)
        ).token

    suspend fun login(email: String, password: String): String =
        json.decodeFromString<TokenResp>(
            post("/api/v1/auth/login", """{"email":"${es(email)}","password":"${es(password)}"}""", false)
        ).token

    suspend fun tgStart(): TgStart = json.decodeFromString(post("/api/v1/auth/tg/start", auth = false))

    // 204 → null, success → token, any other status → ApiError
    suspend fun tgPoll(key: String): String? = withContext(Dispatchers.IO) {
        client.newCall(
            req("/api/v1/auth/tg/poll?key=$key", false).get().build()
        ).execute().use {
            // 204 is checked before isSuccessful because 204 counts as success yet carries no
            // token body to decode.
            if (it.code == 204) return@withContext null
            // Every other failure gets the login-expired message whatever the body says, with no
            // server code.
            if (!it.isSuccessful) throw ApiError(it.code, StringResources.getString(R.string.err_login_expired))
            json.decodeFromString<TokenResp>(it.body?.string() ?: "").token
        }
    }

    suspend fun me(): Me = json.decodeFromString(get("/api/v1/me"))

    /**
     * plans, playProducts, appVersion and ipInfo pass auth=false, so they need no token.
     */
    suspend fun plans(): Plans = json.decodeFromString(get("/api/v1/plans", false))

    suspend fun subscribeStripe(devices: Int, interval: String): StripeUrl =
        json.decodeFromString(
            post("/api/v1/subscribe/stripe", """{"devices":$devices,"interval":"${es(interval)}"}""")
        )

    suspend fun pay(plan: String, method: String): PayResp =
        json.decodeFromString(
            post("/api/v1/pay", """{"plan":"${es(plan)}","method":"${es(method)}"}""")
        )

    suspend fun payStatus(id: Int): PayStatus =
        json.decodeFromString(get("/api/v1/pay/$id"))

    suspend fun promo(code: String): PromoResp =
        json.decodeFromString(post("/api/v1/promo", """{"code":"${es(code)}"}"""))

    suspend fun referral(): Referral =
        json.decodeFromString(get("/api/v1/referral"))

    suspend fun trial() { post("/api/v1/trial") }

    suspend fun playProducts(): PlayProducts =
        json.decodeFromString(get("/api/v1/play/products", false))

    suspend fun playSync(tokens: List<String>): PlaySync {
        // Each token is escaped and quoted, so tokens a and b become "a","b" inside the array; an
        // empty list sends an empty array.
        val arr = tokens.joinToString(",") { "\"${es(it)}\"" }
        return json.decodeFromString(post("/api/v1/play/sync", """{"tokens":[$arr]}"""))
    }

    suspend fun deleteDevice(hwid: String) {
        post("/api/v1/devices/delete", """{"hwid":"${es(hwid)}"}""")
    }

    suspend fun deleteAccount() { post("/api/v1/account/delete") }

    suspend fun configs(): String {
        val mode = Store.region
        // Only ru and world become a mode query; any other region, including null, sends none. The
        // raw text is returned for parseProfiles.
        val q = if (mode == "ru" || mode == "world") "?mode=$mode" else ""
        return get("/api/v1/configs$q")
    }

    suspend fun setRegion(region: String?) {
        // A null region is sent as JSON null rather than as a string.
        val b = if (region == null) "null" else "\"${es(region)}\""
        post("/api/v1/region", """{"region":$b}""")
    }

    suspend fun attribution(afId: String, mediaSource: String?, campaign: String?, status: String?, adset: String?) {
        // Null arguments are sent as empty strings, not as JSON null.
        fun j(s: String?) = "\"${es(s ?: "")}\""
        post(
            "/api/v1/attribution",
            """{"af_id":${j(afId)},"media_source":${j(mediaSource)},"campaign":${j(campaign)},"status":${j(status)},"adset":${j(adset)}}"""
        )
    }

    suspend fun appVersion(): AppVersion = json.decodeFromString(get("/api/v1/app/version", false))

    suspend fun ipInfo(): IpInfo = json.decodeFromString(get("/api/v1/ip", false))

    // Each array element is a full config object; only "remarks" is read, and entries
    // whose address is 0.0.0.0 are skipped. Any parse failure yields an empty list.
    fun parseProfiles(text: String): List<ServerProfile> = runCatching {
        val arr = json.parseToJsonElement(text).jsonArray
        val out = mutableListOf<ServerProfile>()
        for (el in arr) {
            val o = el.jsonObject
            // null remarks → key is absent/JsonNull → fallback name; only an explicit non-null string wins
            val name = o["remarks"]?.jsonPrimitive?.contentOrNull
                ?: StringResources.getString(R.string.server_default)
            // The test runs on the object's compact serialized text, so it matches that exact
            // address pair anywhere inside the nested config.
            if (!o.toString().contains("\"address\":\"0.0.0.0\""))
                // The whole object is kept as JSON text alongside its display name.
                out.add(ServerProfile(name, o.toString()))
        }
        out
    }.getOrElse { emptyList() }
}
