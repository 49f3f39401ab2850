/*
 * Serializable referral data: a code, two links, invited, paid and days counts, and three day
 * settings, each with a default.
 */
package com.gartevan.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Referral(
    val code: String = "",
    val link: String = "",
    val bot_link: String = "",
    val invited: Int = 0,
    val paid: Int = 0,
    val days: Int = 0,
    // Конфигурация. Defaults работают если поле отсутствует.
    val days_invite: Int = 1,
    val days_paid: Int = 7,
    val days_friend: Int = 1,
)
