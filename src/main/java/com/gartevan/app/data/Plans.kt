/*
 * Serializable plan catalogue; every field has a default, so decoding accepts missing keys.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Plans(
    val plans: List<Plan> = emptyList(),
    val payments: Boolean = false,
    val card: Boolean = false,
    val stripe_tiers: List<StripeTier> = emptyList(),
    val stripe_trial_days: Int = 0,
)
