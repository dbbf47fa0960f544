/*
 * Opens the tertiary view with no extra argument after logging the settings tap under the current
 * tab's name.
 */
package com.pritebex.ballysports.lobbies.presentation.fragments

import analytics.events.TapSportsbookSettings
import app.navigation5.ViewMode

class NavigateToSettingsAction(private val fragment: BaseLobbyFragment<*>) : () -> Unit  {
    override fun invoke() {
        fragment.crashlyticsLogger.logLog(
            TapSportsbookSettings(
                fragment.getBottomNavigationTab().name
            )
        )
        fragment.navigator.navigate(ViewMode.TERTIARY, null)
    }
}
