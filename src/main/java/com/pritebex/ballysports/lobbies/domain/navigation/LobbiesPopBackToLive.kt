package com.pritebex.ballysports.lobbies.domain.navigation

/**
 * With no nav controller this does nothing.
 */
internal suspend fun LobbiesNavigator.popBackToLive() {
    // Pops back to the live destination, keeping it on the back stack
    navHostController?.popBackStack(2131362588, false)
}
