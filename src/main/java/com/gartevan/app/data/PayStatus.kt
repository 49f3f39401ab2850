/*
 * Serializable status string, with expire_at left null when the input omits it.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PayStatus(
    val status: String,
    val expire_at: String? = null
)
