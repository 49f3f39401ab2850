/*
 * Serializable device record whose property names double as JSON keys; every field defaults to
 * null, so absent keys decode cleanly.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val hwid: String? = null,
    val model: String? = null,
    val os: String? = null,
    val version: String? = null,
    val updated_at: String? = null
)
