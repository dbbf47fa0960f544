package com.pritebex.ballysports.navigation

import androidx.navigation.d_2
import com.pritebex.ballysports.models.enums.InfoPageVariety
import navargs.NavigationContext

public suspend fun AppNavigator.navigateToInfoPage(
    navController: d_2,
    variety: InfoPageVariety,
    args: NavigationContext
) {
    // Calls navigateToInfoPage directly instead of going through navigateWith like the popup
    // helpers.
    featureNavigationImpl.navigateToInfoPage(navController, variety, args)
}
