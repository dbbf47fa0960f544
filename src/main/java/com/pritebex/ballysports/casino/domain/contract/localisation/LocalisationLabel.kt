/*
 * Each constant pairs a fixed casino label with the key its translation is looked up by; every key
 * is the constant's name in lower case.
 */
package com.pritebex.ballysports.casino.domain.contract.localisation

/**
 * Casino labels with a fixed translation key.
 */
enum class LocalisationLabel(val key: String) {
    SORT_A_TO_Z("sort_a_to_z"),
    SORT_Z_TO_A("sort_z_to_a"),
    SORT_NEWEST("sort_newest"),
    SORT_OLDEST("sort_oldest"),
    CATEGORY_ALL("category_all"),
    FAVOUR("favour"),
    GAMES_FILTER_NO_FINAL_ID("games_filter_no_final_id"),
    GAMES_START_IN("games_start_in")
}
