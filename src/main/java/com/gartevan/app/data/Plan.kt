/*
 * Serializable plan record whose four fields must all be present when decoding.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Plan(
    val code: String,
    val days: Int,
    val devices: Int,
    val price: Int
)
