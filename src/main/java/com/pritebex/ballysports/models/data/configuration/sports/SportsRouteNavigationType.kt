package com.pritebex.ballysports.models.data.configuration.sports

/**
 * Where a sports deep-link route (routes.json "navigationType") leads. The order is the one
 * SportsNavigationHandler switches on: a web view, three bottom tabs (matched to
 * BottomNavigationTab by name), a fixture, two group lobbies, a web route, the sportsbook debug
 * tool and the sportsbook settings.
 */
enum class SportsRouteNavigationType(val navigationType: String) {
    WEB_VIEW("webview"),
    HOME("home"),
    LIVE("live"),
    MY_BETS("mybets"),
    FIXTURE("fixture"),
    GROUP("group"),
    COMPETITION("competition"),
    WEB_ROUTE("webroute"),
    DEBUG_TOOL("debugtool"),
    SETTINGS("settings")
}
