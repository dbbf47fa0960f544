/*
 * Opens the user messages screen through the global action R.id.action_global_user_messages, with
 * the NavOptions given at construction, or none when null.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import com.pritebex.ballysports.R
import androidx.navigation.ActionOnlyNavDirections as NavActionById
import androidx.navigation.NavOptions as NavigationContext

class NavigateToUserMessagesCallback(
    private val callback: NavigationContext?,
) : (NavController) -> Unit{
    override fun invoke(navController: NavController) {
        navController.navigate(NavActionById(R.id.action_global_user_messages), callback)
    }
}
