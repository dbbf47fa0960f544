package com.pritebex.ballysports.models

/**
 * The destinations that show the alert list (location, KYC, VelveTec ...), by their label in the
 * navigation graph.
 */
enum class AlertsRequiredFragments(val label: String) {
    HOME("HomeFragment"),
    LIVE("LiveFragment"),
    SPORT("SportFragment"),
    CASINO("CasinoFragment"),
    GROUP_LOBBY("GroupLobbyFragment"),
    FIXTURE_DETAILS("FixtureDetailsFragment");

    companion object {
        fun contains(label: String): Boolean = entries.any { it.label == label }
    }
}
