/*
 * Serializable version record; every field has a default, so missing keys decode to zero or empty.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class AppVersion(
    val version_code: Int = 0,
    val version_name: String = "",
    val url: String = "",
    val notes: String = "",
)
