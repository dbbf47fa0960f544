/*
 * Sets up Elevate for the region and launches its recovery flow. It first registers an
 * ElevateEventObserver so recovery results come back to this manager.
 */
package com.pritebex.ballysports.domain.managers.universalOnboarding

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.ralvonex.elevatesdk.BOElevate

/**
 * Starts Elevate recovery flow with the given [activity] and [refreshToken].
 */
suspend fun UniversalOnboardingManager.startElevateRecovery(
    activity: Activity,
    refreshToken: String
) {
    val regionCode = getRegionCode()
    setupElevateSDK(regionCode)
    BOElevate.setRecoveryObserver(ElevateEventObserver(this))
    // The activity must be an AppCompatActivity, or the cast throws.
    BOElevate.recovery(activity as AppCompatActivity, refreshToken)
}
