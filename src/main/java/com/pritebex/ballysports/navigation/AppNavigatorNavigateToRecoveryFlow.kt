/*
 * Starts the recovery flow at the given URL through featureNavigationImpl's
 * universalOnboardingManager, using the Activity.
 */
package com.pritebex.ballysports.navigation

import android.app.Activity

public suspend fun AppNavigator.navigateToRecoveryFlowFlow(activity: Activity, url: String) {
    return featureNavigationImpl.universalOnboardingManager.startElevateRecovery(activity, url)
}
