/*
 * Checks Api.parseProfiles under Robolectric: which entries of a JSON profile list it keeps, what
 * it names an entry without remarks, and that malformed input gives an empty list rather than an
 * exception.
 */
package com.gartevan.app.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiParseProfilesTest {
    @Test
    fun skipsUnroutableEntriesAndNamesUnnamedOnes() {
        val text = """[
            {"remarks":"🇩🇪 Frankfurt","outbounds":[{"settings":{"address":"10.1.1.1"}}]},
            {"remarks":"dead","outbounds":[{"settings":{"address":"0.0.0.0"}}]},
            {"remarks":null,"outbounds":[]}
        ]"""
        val profiles = Api.parseProfiles(text)
        assertEquals(listOf("🇩🇪 Frankfurt", "Server"), profiles.map { it.name })
        assertTrue(profiles[0].config.contains("10.1.1.1"))
    }

    @Test
    fun badInputGivesAnEmptyList() {
        assertEquals(emptyList<ServerProfile>(), Api.parseProfiles("not json"))
        assertEquals(emptyList<ServerProfile>(), Api.parseProfiles("""{"remarks":"x"}"""))
        // One element that is not an object empties the whole result, even though the first
        // element alone would parse.
        assertEquals(emptyList<ServerProfile>(), Api.parseProfiles("""[{"remarks":"a"}, 1]"""))
    }
}
