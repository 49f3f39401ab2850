/*
 * Turns a destination label made of flag emoji and '·'-separated parts into a Dest: parse reads
 * the code, variant, number and city, and the title and subtitle getters render them as localized
 * text through StringResources.
 */
package com.gartevan.app.data

import com.gartevan.app.R
import unnamed.StringResources

/** Разобранный destination-тег. */
data class Dest(
    val name: String,
    val code: String?,      // ISO-код страны или "EU"
    val city: String?,
    val viaRussia: Boolean,
    val variant: Variant,
    val number: Int = 0,
) {
    val flag: String get() = code?.let { flagOf(it) } ?: "🌐"

    val title: String
        get() {
            val c = code ?: return name
            if (c == "EU") return StringResources.getString(R.string.country_eu)
            val name = java.util.Locale("", c).getDisplayCountry(java.util.Locale.getDefault())
            // A blank display name falls back to the raw code.
            return name.ifBlank { c }
        }

    val subtitle: String
        get() = when (variant) {
            Variant.Auto -> StringResources.getString(R.string.variant_auto)
            Variant.Wifi -> StringResources.getString(R.string.variant_wifi)
            Variant.Backup -> StringResources.getString(R.string.variant_backup, number)
            Variant.BackupTls -> StringResources.getString(R.string.variant_backup_tls, number)
            // Country entries show the parsed city when there is one; otherwise they say whether
            // the route goes via Russia or direct.
            Variant.Country -> city ?: if (viaRussia) StringResources.getString(R.string.via_ru) else StringResources.getString(R.string.direct)
        }

    enum class Variant { Country, Auto, Wifi, Backup, BackupTls }

    companion object {
        const val FASTEST = "@fastest"

        /**
         * Matches one flag, which is two consecutive regional-indicator code points.
         */
        private val FLAG = Regex("[\\x{1F1E6}-\\x{1F1FF}]{2}")

        /** Разбирает метку: флаги стран, части через «·», вариант и номер. */
        fun parse(dest: String): Dest {
            val via = dest.startsWith("🇷🇺")
            val flags = FLAG.findAll(dest).map { it.value.codeOf() }.toList()
            // A leading Russian flag marks a via-Russia route, so the target is the second flag:
            // "🇷🇺🇩🇪 …" gives flags [RU, DE] and code DE.
            val code = if (via) flags.getOrNull(1) else flags.firstOrNull()
            val clean = dest.replace(FLAG, "").replace("🌍", "").replace("→", "").trim()
            val parts = clean.split("·").map { it.trim() }
            val label = parts.getOrNull(1)?.lowercase().orEmpty()
            // Takes the first digit run of the label, so "backup 2" gives 2; no digits or no
            // second part gives 0.
            val number = Regex("\\d+").find(label)?.value?.toIntOrNull() ?: 0
            // Checks run in order, so the TLS case must come before plain backup or "backup tls"
            // would become Backup.
            val variant = when {
                label.contains("авто") || label.contains("auto") -> Variant.Auto
                label.contains("wi-fi") -> Variant.Wifi
                (label.contains("резерв") || label.contains("backup")) && label.contains("tls") ->
                    Variant.BackupTls
                label.contains("резерв") || label.contains("backup") -> Variant.Backup
                else -> Variant.Country
            }
            // The first part counts as a city only for labels that are not via Russia, have a flag
            // and are of the Country variant.
            val city = if (!via && code != null && variant == Variant.Country)
                parts.firstOrNull()?.takeIf { it.isNotBlank() } else null
            return Dest(dest, code, city, via, variant, number)
        }

        /** The ISO code of a matched pair of flag letters. */
        fun codeFromFlagMatch(match: MatchResult): String = match.value.codeOf()

        /** Две code point региональных букв → ISO, напр. 🇬🇧 → "GB". */
        private fun String.codeOf(): String =
            codePoints().toArray().map { (it - 0x1F1E6 + 'A'.code).toChar() }.joinToString("")

        fun flagOf(code: String): String =
            code.uppercase().map {
                // Reverses codeOf: each uppercased letter is shifted into the regional-indicator
                // range, so "gb" becomes 🇬🇧.
                String(Character.toChars(0x1F1E6 - 'A'.code + it.code))
            }.joinToString("")
    }
}
