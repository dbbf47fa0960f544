/*
 * Returns to the default tab through featureNavigationImpl, using the receiver's context;
 * navController may be null.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController

public suspend fun AppNavigator.popBackToHomeFlow(navController: NavController?) {
    featureNavigationImpl.navigateToDefaultTab(context, navController)
}
