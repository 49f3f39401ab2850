package com.gartevan.app.data

import kotlinx.serialization.Serializable

// Result of a Google Play purchase sync
@Serializable
data class PlaySync(
    val ok: Boolean = false,
    val purchases: List<PlayPurchase> = emptyList(),
    val errors: List<String> = emptyList(),
    val me: Me? = null
)
