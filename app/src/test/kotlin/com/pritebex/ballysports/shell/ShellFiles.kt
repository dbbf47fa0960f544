package com.pritebex.ballysports.shell

/** The served files that the shell's tests change. */
const val FORCED_UPDATE = "web/assets/US-NJ/android/forced-update.json"
const val SPORTS_CONFIGURATION = "web/assets/US-NJ/android/products/sports/configuration.json"
const val SPORTS_TEXTS = "web/assets/US-NJ/android/products/sports/languages/en-US.json"

const val SPORTS_VIEW_CONFIGURATION = "web/assets/US-NJ/android/products/sports/view-configuration.json"

/**
 * The sports language file with these texts: its configKeys, which the app's localized texts read, and its pack
 * (`pack`: the view configuration's texts, such as My Account's menu).
 */
fun texts(vararg texts: Pair<String, String>, pack: Map<String, String> = emptyMap()): Pair<String, String> {
    fun json(map: List<Pair<String, String>>) = map.joinToString(", ") { (key, text) -> "\"$key\": \"$text\"" }
    return SPORTS_TEXTS to """{"language": "en-US", "pack": {${json(pack.toList())}}, "configKeys": {${json(texts.toList())}}}"""
}
