package com.pritebex.ballysports.casino.api.configuration

/**
 * Spacing class of a lobby section in the host configuration; value is the config string.
 */
enum class CasinoSectionClass(val value: String) {
    REGULAR("regular"),
    LANDSCAPE("landscape"),
    RELAXED_NO_TITLES("relaxedNoTitles")
}
