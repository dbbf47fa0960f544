/*
 * Reacts to each navigation destination change in the main activity by logging it, setting the
 * visibility of bottom navigation, header, alerts, banner and other views for it, and telling the
 * main view model when a vertical home screen opens. It then routes by the active vertical
 * content. The generic home destination goes to the sports home feature for the current sports
 * mode when sports content is active. The app screen destination goes to casino home when casino
 * content is active. Everything is read from the activity on each call, so the listener keeps no
 * state beyond that reference.
 */
package com.pritebex.ballysports.presentation

import managers.currentSportsMode
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.VerticalHomeFragments
import com.pritebex.ballysports.models.bottomnavigationview.FragmentsSupportingBottomNavigationView
import com.pritebex.ballysports.uicomponents.util.ScoreboardHelper
import app.content.CasinoContent
import app.content.SportsContent
import logging.LogWriter
import logging.Logger2
import app.singletons.SingletonMarkers
import java.util.Objects
import com.pritebex.ballysports.uicomponents.util.defaultNavOptions

class MainActivityDestinationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val activity = activity

        Logger2.setTag("MainActivity")
        Objects.toString(destination.label)
        LogWriter.write()

        // The label, or the string "null" when there is none, must match an enum constant name
        // exactly; otherwise valueOf throws and the bar is hidden.
        val isValidBottomNavFragment = try {
            FragmentsSupportingBottomNavigationView.valueOf(
                "${destination.label}"
            )
            true
        } catch (e: Exception) {
            false
        }
        activity.binding.bottomNavigation.isVisible = isValidBottomNavFragment

        activity.setupHeaderVisibility(destination)

        if (VerticalHomeFragments.contains("${destination.label}")) {
            activity.mainViewModel.onVerticalHomeOpened()
        }

        activity.observeAlertsVisibility(destination)

        activity.setupKambiBannerVisibility(destination)

        activity.setupJalvedorVisibility(destination)

        // Fails fast when the handler has not been injected; its routing is done inline below.
        val verticalNavigationHandler = activity.verticalNavigationHandler
        val navigator = activity.navigator
        val verticalProvider = activity.verticalProvider
        val content = verticalProvider.data
        val navController = activity.navController
        val sportsModeManager = activity.sportsModeManager
        val sportsMode = sportsModeManager.currentSportsMode

        // Any destination other than appScreenDestination and casinoHome stops here. For example,
        // home with sports content in the mode with ordinal 0 first navigates to SPORTS_HOME.
        if (destination.id != R.id.appScreenDestination) {
            if (destination.id != R.id.casinoHome) {
                if (destination.id == R.id.home && content == SportsContent) {
                    // A mode with an ordinal above 1 throws here, so any new sports mode needs its
                    // own branch.
                    val currentSportsMode = when (sportsMode.ordinal) {
                        0 -> SingletonMarkers.SPORTS_HOME
                        1 -> SingletonMarkers.SPORTS_HOME_ALTERNATE
                        else -> throw NoWhenBranchMatchedException()
                    }

                    navigator.navigateToFeature(
                        navController,
                        currentSportsMode,
                        ScoreboardHelper.defaultNavOptions()
                    )
                }
                return
            }
        }

        // Reached only on appScreenDestination or casinoHome. It sends casino content to the
        // casino home feature, unless it is already there (each arrival would navigate again).
        if (content == CasinoContent && destination.id != R.id.casinoHome) {
            navigator.navigateToFeature(
                navController,
                SingletonMarkers.CASINO_HOME,
                ScoreboardHelper.defaultNavOptions()
            )
        }
    }
}
