/*
 * Navigates to the feature for the given Choice, passing no extra arguments.
 */
package com.pritebex.ballysports.presentation

import app.ui.core.Choice

class SetupNativeNavigation(
    private val activity: MainActivity
) : (Choice) -> Unit {

    override fun invoke(choiceOne: Choice) {
        activity.navigator.navigateToFeature(activity.navController, choiceOne, null)
    }

}
