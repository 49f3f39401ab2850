package com.gartevan.app.data

import kotlinx.serialization.Serializable

/** A Telegram sign-in: the bot URL to open and the key to poll with. */
@Serializable
data class TgStart(val key: String, val url: String)
