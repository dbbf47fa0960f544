package com.pritebex.ballysports.presentation

import destinations.MainDestination

class ViewAllClickListener(
    private val activity: MainActivity
) : () -> Unit {

    /**
     * The slip's "log in and bet": opens the login screen, with no extra arguments.
     */
    override fun invoke() {
        activity.navigator.navigateToFeature(activity.navController, MainDestination.LOGIN, null)
    }
}
