/*
 * Checks that analytics, once initialised with the app, accepts an event and a report while
 * keeping everything local: the test server answers no request, and the files directory lists the
 * same names before and after.
 */
package com.gartevan.app.data

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ServerRule

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @get:Rule val server = ServerRule()

    @Test
    fun eventsRecordAndSendNothing() {
        val app = RuntimeEnvironment.getApplication()
        val files = app.filesDir.list()?.toList()
        Analytics.init(app)
        Analytics.event("af_complete_registration", mapOf("af_registration_method" to "email"))
        Analytics.report()
        assertEquals(emptyList<String>(), server.stub.answered.toList())
        assertEquals(files, app.filesDir.list()?.toList())
    }
}
