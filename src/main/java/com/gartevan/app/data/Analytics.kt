/*
 * Every method takes its arguments and returns without doing anything, so calls have no effect in
 * any order.
 */
package com.gartevan.app.data

import android.content.Context

object Analytics {
    fun init(@Suppress("UNUSED_PARAMETER") context: Context) { /* no-op */ }

    fun event(@Suppress("UNUSED_PARAMETER") name: String,
              @Suppress("UNUSED_PARAMETER") props: Map<String, Any> = emptyMap()) { /* no-op */ }

    fun report() { /* no-op */ }
}
