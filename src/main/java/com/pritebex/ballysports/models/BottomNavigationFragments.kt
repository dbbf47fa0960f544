package com.pritebex.ballysports.models

import app.ui.core.Choice
import com.pritebex.ballysports.R

/**
 * The sports bottom-navigation tabs: the fragment each opens (popped back to when it is already on
 * the back stack) and the deep link that opens it. A tab is its own navigation direction.
 */
enum class BottomNavigationFragments(val fragmentId: Int, val deepLinkId: Int) : Choice {
    HOME(R.id.sports_home_fragment, R.string.sports_home_deeplink),
    SEARCH(R.id.sports_search_fragment, R.string.sports_search_deeplink),
    MY_BETS(R.id.sports_my_bets_fragment, R.string.sports_my_bets_deeplink),
    LIVE(R.id.sports_live_fragment, R.string.sports_live_deeplink);

    val direction: Choice get() = this
}
