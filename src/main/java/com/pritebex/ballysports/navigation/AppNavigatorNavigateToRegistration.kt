package com.pritebex.ballysports.navigation

import android.app.Activity
import androidx.navigation.d_2

/**
 * The controller may be null here and is passed to navigateToOnboarding unchanged.
 */
public suspend fun AppNavigator.navigateToRegistration(activity: Activity, navController: d_2?) {
    featureNavigationImpl.navigateToOnboarding(activity, navController)
}
