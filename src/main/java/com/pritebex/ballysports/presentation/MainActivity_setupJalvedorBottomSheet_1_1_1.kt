package com.pritebex.ballysports.presentation

import app.singletons.SingletonMarkers

class ViewAllClickListener(
    private val activity: MainActivity
) : () -> Unit {

    /**
     * Always goes to the default destination with no extra arguments.
     */
    override fun invoke() {
        activity.navigator.navigateToFeature(activity.navController, SingletonMarkers.DEFAULT_DESTINATION, null)
    }
}
