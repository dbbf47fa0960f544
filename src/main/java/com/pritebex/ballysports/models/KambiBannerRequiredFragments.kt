package com.pritebex.ballysports.models

/**
 * The destinations that show the Kambi beta-switcher banner, by their label in the navigation
 * graph.
 */
enum class KambiBannerRequiredFragments(val label: String) {
    SPORT("SportFragment");

    /** Tells whether a destination label is one of the entries. */
    object matcher {
        fun label(label: String): Boolean = entries.any { it.label == label }
    }
}
