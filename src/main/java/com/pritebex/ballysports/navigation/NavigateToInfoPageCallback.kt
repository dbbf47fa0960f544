/*
 * Picks the navigation action for one info page variety and runs it on the given controller with
 * the stored NavOptions.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.enums.InfoPageVariety
import navigation.actions.InfoPageNavAction
import androidx.navigation.NavDirections as NavAction
import androidx.navigation.ActionOnlyNavDirections as NavActionById
import androidx.navigation.NavOptions as NavigationContext

class NavigateToInfoPageCallback(
    private val infoPageVariety: InfoPageVariety,
    private val callback: NavigationContext?,
) : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        // The LostInternetDialog variety goes to a fixed global popup action, while every other
        // variety is passed whole to InfoPageNavAction. Both branches share the navigate call
        // below, so the options apply either way.
        val action: NavAction = if (infoPageVariety is InfoPageVariety.LostInternetDialog) {
            NavActionById(R.id.action_global_lostInternetPopup)
        } else {
            InfoPageNavAction(
                infoPageVariety = infoPageVariety,
            )
        }
        navController.navigate(action, callback)
    }
}
