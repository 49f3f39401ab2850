/*
 * Serializable IP address record with location and boolean flags; absent keys decode to empty
 * strings, false, or null for the one nullable field.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class IpInfo(
    val ip: String = "",
    val country: String = "",
    val country_code: String = "",
    val city: String = "",
    val hosting: Boolean = false,
    val via_surok: String? = null,
    val ru: Boolean = false,
    val other_vpn: Boolean = false
)
