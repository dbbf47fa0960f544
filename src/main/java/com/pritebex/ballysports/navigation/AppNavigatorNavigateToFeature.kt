package com.pritebex.ballysports.navigation

import androidx.navigation.d_2
import app.ui.core.Choice
import navargs.NavigationContext

public suspend fun AppNavigator.navigateToFeature(
    navController: d_2,
    feature: Choice,
    args: NavigationContext
) {
    // Passes the navigator's context along, unlike the helpers built on navigateWith.
    featureNavigationImpl.navigateToFeature(context, navController, feature, args)
}
