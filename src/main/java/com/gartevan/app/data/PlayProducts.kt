/*
 * Serializable wrapper for a product list; a missing list decodes as empty.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PlayProducts(
    val products: List<PlayProduct> = emptyList(),
)
