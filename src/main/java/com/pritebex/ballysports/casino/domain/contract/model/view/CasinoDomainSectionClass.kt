package com.pritebex.ballysports.casino.domain.contract.model.view

/**
 * Spacing class of a lobby section; value is the config string.
 */
enum class CasinoDomainSectionClass(val value: String) {
    REGULAR("regular"),
    LANDSCAPE("landscape"),
    RELAXED_NO_TITLES("relaxedNoTitles")
}
