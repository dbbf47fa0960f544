package com.pritebex.ballysports.navigation

import androidx.navigation.d_2
import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab

public suspend fun AppNavigator.navigateToTab(navController: d_2, tab: BottomNavigationTab) {
    // Tab switching needs the navigator's context as well as the controller.
    featureNavigationImpl.navigateToBottomTab(context, navController, tab)
}
