/*
 * Tracks a registration start, sets up Elevate for the user's state and launches registration.
 * Observers are wired in before register so SDK analytics and registration callbacks reach this
 * manager.
 */
package com.pritebex.ballysports.domain.managers.universalOnboarding

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.analytics.RegistrationStart as RegistrationStartEvent
import com.ralvonex.elevatesdk.BOElevate
import app.onboarding.UniversalOnboardingRegistrationObserver

/**
 * Starts Elevate registration flow with the given [activity] and clears the stored promo code.
 */
suspend fun UniversalOnboardingManager.startElevateRegister(activity: Activity) {
    appsFlyerManager.trackEvent(
        RegistrationStartEvent(
            getStateCode(),
            productName
        )
    )
    BOElevate.setAnalyticsObserver(ElevateEventObserver(this))
    // The state code is fetched again here instead of reusing the one sent with the start event.
    setupElevateSDK(getStateCode())
    BOElevate.setRegisterObserver(UniversalOnboardingRegistrationObserver(this))

    BOElevate.register(activity as AppCompatActivity)
    // The stored promo code is cleared once register returns.
    promoCodeHolder.promoCode.value = null
}
