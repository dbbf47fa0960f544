/*
 * Starts onboarding from the given Activity through featureNavigationImpl; navController may be
 * null and is passed on as is.
 */
package com.pritebex.ballysports.navigation

import android.app.Activity
import androidx.navigation.NavController

public suspend fun AppNavigator.navigateToRegistrationFlow(activity: Activity, navController: NavController?) {
    featureNavigationImpl.navigateToOnboarding(activity, navController)
}
