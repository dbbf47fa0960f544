package com.pritebex.ballysports.navigation

import androidx.navigation.d_2
import navargs.NavigationContext

public suspend fun AppNavigator.navigateToAppMaintenance(navController: d_2, args: NavigationContext) {
    // Maintenance navigation goes through navigateWith with the same controller as the other
    // screens.
    featureNavigationImpl.navigateWith(navController) {
        featureNavigationImpl.navigateToAppMaintenance(
            args = args
        )
    }
}
