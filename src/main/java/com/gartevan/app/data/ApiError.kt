/*
 * Exception carrying a numeric code plus an optional apiCode, empty by default.
 */
package com.gartevan.app.data

class ApiError(val code: Int, message: String, val apiCode: String = "") : Exception(message)
