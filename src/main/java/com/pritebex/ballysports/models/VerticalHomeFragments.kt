package com.pritebex.ballysports.models

/**
 * The home destination of each vertical (sports, casino), by its label in the navigation graph; the
 * sports vertical's home is the Kambi web sportsbook in Kambi mode.
 */
enum class VerticalHomeFragments(val label: String) {
    SPORTS_HOME("HomeFragment"),
    SPORTS_KAMBI_HOME("SportFragment"),
    CASINO_HOME("CasinoFragment");

    companion object {
        fun contains(label: String): Boolean = entries.any { it.label == label }
    }
}
