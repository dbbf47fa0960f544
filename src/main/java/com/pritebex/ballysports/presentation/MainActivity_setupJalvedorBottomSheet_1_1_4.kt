/*
 * Shows the screen overlay, then opens the web route for the given path; a path with no route
 * still shows the overlay but navigates nowhere.
 */
package com.pritebex.ballysports.presentation

import com.pritebex.ballysports.navigation.enums.WebRouteLookup

class SetupWebNavigation(
    private val activity: MainActivity
) : (String) -> Unit {

    override fun invoke(pathOne: String) {
        val activity = activity
        activity.screenOverlayController.setOverlayVisible(true)
        val webRoute = WebRouteLookup.fromPath(pathOne)
        if (webRoute != null) {
            activity.navigateToWebRoute(webRoute)
        }
    }
}
