/*
 * Holds account, subscription and device state as a kotlinx-serializable value; every property has
 * a default, so keys missing from the input decode to those defaults.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

/**
 * No property carries SerialName, so each snake_case property name is the exact serialized key.
 */
@Serializable
data class Me(
    val email: String? = null,
    val telegram: String? = null,
    val active: Boolean = false,
    val expire_at: String? = null,
    val devices_limit: Int = 1,
    val devices_used: Int = 0,
    val devices: List<Device> = emptyList(),
    val traffic_used: Long = 0,
    val trial_available: Boolean = false,
    val promo_available: Boolean = false,
    val support_url: String = "https://t.me/example_support_bot",
    val region: String? = null,
    val region_auto: String = "world",
    val id: Int = 0,
    val play_product: String? = null,
)
