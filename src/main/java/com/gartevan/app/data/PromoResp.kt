/*
 * Models a promo reply with a success flag and message.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

/**
 * Missing fields decode as false and an empty message.
 */
@Serializable data class PromoResp(
    val ok: Boolean = false,
    val message: String = ""
)
