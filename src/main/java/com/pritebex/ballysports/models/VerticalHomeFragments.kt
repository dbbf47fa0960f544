package com.pritebex.ballysports.models

/**
 * The home destination of each vertical (sports, casino), by its label in the navigation graph.
 */
enum class VerticalHomeFragments(val label: String) {
    SPORTS_HOME("HomeFragment"),
    CASINO_HOME("CasinoFragment");

    companion object {
        fun contains(label: String): Boolean = entries.any { it.label == label }
    }
}
