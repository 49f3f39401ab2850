/*
 * Serializable wrapper for one url string, which has no default.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class StripeUrl(val url: String)
