/*
 * Turns a successful registration response into two attribution events and a login. Nothing
 * happens unless the response carries a refresh token. Both events are tracked before the token
 * goes to initiateLoginFlow.
 */
package com.pritebex.ballysports.domain.managers.universalOnboarding

import app.analytics.UniversalOnboardingRegistration as UniversalOnboardingRegistrationEvent
import app.analytics.UniversalOnboardingRegistrationWithJurisdiction as UniversalOnboardingRegistrationWithJurisdictionEvent
import com.pritebex.ballysports.registration.data.models.api.response.UniversalOnboardingRegistrationResponse

/**
 * Handle successful Universal Onboarding registration and initiate login.
 */
suspend fun UniversalOnboardingManager.onRegistrationSuccess(
    response: UniversalOnboardingRegistrationResponse?
) {
    if (response == null) return
    val refreshToken = response.rawData?.refreshToken ?: return
    // A missing registration source is sent as an empty string.
    val source = response.registrationSource.orEmpty()

    val state = getStateCode()
    val userId = response.rawData?.userId.toString()

    // Both events get the same source, state, user id and product name. A null state code is sent
    // as an empty string.
    appsFlyerManager.trackEvent(
        UniversalOnboardingRegistrationEvent(
            source,
            state ?: "",
            userId,
            productName
        )
    )
    appsFlyerManager.trackEvent(
        UniversalOnboardingRegistrationWithJurisdictionEvent(
            source,
            state ?: "",
            userId,
            productName
        )
    )

    initiateLoginFlow(refreshToken)
}
