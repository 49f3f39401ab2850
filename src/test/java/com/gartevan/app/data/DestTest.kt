/*
 * Pins how Dest.parse reads a server name. A flag emoji gives the country code and title, and the
 * text after it becomes the city. A leading Russian flag marks a route via Russia to the second
 * flag, and a "·" suffix picks a variant with an optional number. Names without a flag get a globe
 * flag, no code and the whole name as title.
 */
package com.gartevan.app.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DestTest {
    @Test
    fun directCountryTagKeepsFlagCityAndCountryTitle() {
        val d = Dest.parse("🇩🇪 Frankfurt")
        assertEquals("DE", d.code)
        assertEquals("🇩🇪", d.flag)
        assertEquals("Frankfurt", d.city)
        assertFalse(d.viaRussia)
        assertEquals(Dest.Variant.Country, d.variant)
        assertEquals("Germany", d.title)
        assertEquals("Frankfurt", d.subtitle)
    }

    @Test
    fun leadingRussianFlagRoutesThroughRussiaToTheSecondFlag() {
        // Here the city is null even though a name follows the flags, and the subtitle names the
        // route instead.
        val d = Dest.parse("🇷🇺→🇳🇱 Amsterdam")
        assertTrue(d.viaRussia)
        assertEquals("NL", d.code)
        assertNull(d.city)
        assertEquals("Via Russia", d.subtitle)
    }

    @Test
    fun variantLabelsAndNumbers() {
        val tls = Dest.parse("🇫🇮 · Backup TLS 2")
        assertEquals(Dest.Variant.BackupTls, tls.variant)
        assertEquals(2, tls.number)
        assertEquals("Backup TLS 2", tls.subtitle)
        // The English and Russian backup labels both map to Backup.
        assertEquals(Dest.Variant.Backup, Dest.parse("🇫🇮 · Резерв 3").variant)
        assertEquals(Dest.Variant.Auto, Dest.parse("🌍 · Auto backup").variant)
        assertEquals(Dest.Variant.Wifi, Dest.parse("🇫🇮 · Wi-Fi").variant)
        assertEquals("For Wi-Fi", Dest.parse("🇫🇮 · Wi-Fi").subtitle)
    }

    @Test
    fun titlesForEuropeAndTagsWithoutFlag() {
        assertEquals("European Union", Dest.parse("🇪🇺 · Auto").title)
        val plain = Dest.parse("🌍 Anywhere")
        assertNull(plain.code)
        assertEquals("🌐", plain.flag)
        assertEquals("🌍 Anywhere", plain.title)
        assertEquals("Direct", plain.subtitle)
        // flagOf accepts a lower-case code and builds the matching flag emoji.
        assertEquals("🇬🇧", Dest.flagOf("gb"))
    }
}
