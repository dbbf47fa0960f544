/*
 * Opens the feature picked by a Choice by forwarding it and the optional NavOptions to
 * featureNavigationImpl.navigateToFeature.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import app.ui.core.Choice
import androidx.navigation.NavOptions as NavigationContext

public suspend fun AppNavigator.navigateToFeatureFlow(
    navController: NavController,
    feature: Choice,
    args: NavigationContext?
) {
    // context comes from the AppNavigator receiver and is passed as the first argument.
    featureNavigationImpl.navigateToFeature(context, navController, feature, args)
}
