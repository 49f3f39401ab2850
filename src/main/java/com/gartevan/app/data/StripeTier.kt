/*
 * Serializable price tier: a device count with monthly and yearly prices.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class StripeTier(
    val devices: Int,
    val monthly: Double,
    val yearly: Double,
)
