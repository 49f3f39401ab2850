/*
 * Decodable record of an order id, an integer amount and a url string.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PayResp(
    val order_id: Int,
    val amount: Int,
    val url: String
)
