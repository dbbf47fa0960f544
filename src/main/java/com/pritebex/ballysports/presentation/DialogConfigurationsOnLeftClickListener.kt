/*
 * Left-button handler that opens the default feature destination with no extra arguments.
 */
package com.pritebex.ballysports.presentation

import app.singletons.SingletonMarkers

class DialogConfigurationsOnLeftClickListener(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.navigator.navigateToFeature(activity.navController, SingletonMarkers.DEFAULT_DESTINATION, null)
    }
}
