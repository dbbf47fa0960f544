/*
 * Opens the user messages screen through navigateWith; navController and args may both be null and
 * are forwarded as given.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions as NavigationContext

public suspend fun AppNavigator.navigateToUserMessagesFlow(navController: NavController?, args: NavigationContext?) {
    featureNavigationImpl.navigateWith(navController, NavigateToUserMessagesCallback(args))
}
