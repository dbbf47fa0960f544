/*
 * Reacts to each fragment back-stack change by reading the activity's current navigation
 * destination and passing it to the activity's alert-visibility observer.
 */
package app.navigation3

import androidx.fragment.app.FragmentManager

import com.pritebex.ballysports.presentation.MainActivity

import java.util.Objects

import logging.LogWriter
import logging.Logger

public class MainActivityNavigationCallback(
    public val activity: MainActivity
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // With no current destination there is nothing to report, so it returns early.
        val destination = activity.navController.currentDestination ?: return
        Logger.instance.tag("MainActivity")
        Objects.toString(destination.label)
        LogWriter.log()

        activity.observeAlertsVisibility(childDestination = destination)
    }
}
