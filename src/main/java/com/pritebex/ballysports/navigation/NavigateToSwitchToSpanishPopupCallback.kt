/*
 * Opens the switch-to-Spanish popup through the global action
 * R.id.action_global_switch_to_spanish_popup. It holds only the NavOptions, so each invoke issues
 * the same navigation.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import com.pritebex.ballysports.R
import androidx.navigation.ActionOnlyNavDirections as NavActionById
import androidx.navigation.NavOptions as NavigationContext

class NavigateToSwitchToSpanishPopupCallback(
    private val callback: NavigationContext?,
) : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        navController.navigate(NavActionById(R.id.action_global_switch_to_spanish_popup), callback)
    }
}
