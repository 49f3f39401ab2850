/*
 * Decodes a JSON response whose only field is the token string.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class TokenResp(val token: String)
