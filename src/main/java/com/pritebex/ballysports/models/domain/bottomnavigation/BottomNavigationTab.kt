package com.pritebex.ballysports.models.domain.bottomnavigation

/** The sports bottom navigation tabs, in the order FeatureNavigationImpl maps them; [key] is the section key of the tab. */
enum class BottomNavigationTab(val key: String) {
    HOME("sports_home"),
    SEARCH("sports_search"),
    MY_BETS("sports_my_bets"),
    LIVE("sports_live");

    companion object {
        val all: List<BottomNavigationTab> get() = entries
    }
}
