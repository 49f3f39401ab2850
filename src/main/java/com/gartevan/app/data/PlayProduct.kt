/*
 * Serializable id plus device count; both keys must be present to decode.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PlayProduct(
    val id: String,
    val devices: Int,
)
