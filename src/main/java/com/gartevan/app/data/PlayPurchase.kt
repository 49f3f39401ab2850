package com.gartevan.app.data

import kotlinx.serialization.Serializable

// A single Google Play purchase record, as listed in PlaySync
@Serializable
data class PlayPurchase(
    val product: String = "",
    val state: String = "",
    val expire_at: String? = null,
    val entitled: Boolean = false,
    val auto_renewing: Boolean = false
)
