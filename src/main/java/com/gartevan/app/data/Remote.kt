package com.gartevan.app.data

import java.net.URI

/**
 * The one setting that points every fixed remote address the code names at this machine: the
 * system property `surok.remote`, an origin such as `http://127.0.0.1:8080`. Unset, each address
 * stays as written.
 */
object Remote {
    private val origin: String? get() = System.getProperty("surok.remote")

    /** A fixed URL `https://host/path` becomes `<origin>/host/path`. */
    @JvmStatic
    fun url(fixed: String): String = origin?.let { "$it/${fixed.substringAfter("://")}" } ?: fixed

    /** A fixed host address becomes the setting's host. */
    @JvmStatic
    fun host(fixed: String): String = origin?.let { URI(it).host } ?: fixed
}
