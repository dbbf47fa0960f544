package com.pritebex.ballysports.models

/**
 * The sportsbook destinations that show the bet slip (jalvedor) bottom sheet, by their label in the
 * navigation graph.
 */
enum class JalvedorRequiredFragments(val label: String) {
    HOME("HomeFragment"),
    LIVE("LiveFragment"),
    SEARCH("SearchFragment"),
    GROUP_LOBBY("GroupLobbyFragment"),
    FIXTURE_DETAILS("FixtureDetailsFragment");

    companion object {
        fun isRequired(label: String): Boolean = entries.any { it.label == label }
    }
}
