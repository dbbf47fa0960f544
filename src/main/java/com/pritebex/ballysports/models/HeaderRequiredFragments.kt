package com.pritebex.ballysports.models

/**
 * The destinations that show the app header, by their label in the navigation graph.
 */
enum class HeaderRequiredFragments(val label: String) {
    HOME("HomeFragment"),
    LIVE("LiveFragment"),
    SPORT("SportFragment"),
    SEARCH("SearchFragment"),
    MY_BETS("EvtaVioFragment"),
    CASINO("CasinoFragment"),
    GAMES_FILTER("GamesFilterFragment"),
    PROMOTIONS("PromotionsFragment"),
    GROUP_LOBBY("GroupLobbyFragment"),
    FIXTURE_DETAILS("FixtureDetailsFragment"),
    ACCOUNT("AccountFragment"),
}
