package com.gartevan.app.data

/**
 * Dest is parsed from name alone and stays out of equals and hashCode.
 */
data class ServerProfile(
    val name: String,
    val config: String,
) {
    /** Lazy — вычисляется один раз на объект. */
    val dest: Dest by lazy { Dest.parse(name) }
}
