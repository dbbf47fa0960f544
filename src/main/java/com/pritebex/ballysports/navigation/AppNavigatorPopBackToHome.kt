package com.pritebex.ballysports.navigation

import androidx.navigation.d_2

public suspend fun AppNavigator.popBackToHome(navController: d_2) {
    // Goes to the default tab rather than popping entries, and it needs the context.
    featureNavigationImpl.navigateToDefaultTab(context, navController)
}
