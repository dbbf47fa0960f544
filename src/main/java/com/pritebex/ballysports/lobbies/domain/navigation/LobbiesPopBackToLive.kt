package com.pritebex.ballysports.lobbies.domain.navigation

/**
 * With no nav controller this does nothing.
 */
internal suspend fun LobbiesNavigator.popBackToLive() {
    // Pops back to the live tab, keeping it on the back stack
    navHostController?.popBackStack(com.pritebex.ballysports.R.id.sports_live_fragment, false)
}
