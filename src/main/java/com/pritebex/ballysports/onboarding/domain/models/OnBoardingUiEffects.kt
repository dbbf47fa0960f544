package com.pritebex.ballysports.onboarding.domain.models

/**
 * What the onboarding steps ask of the splash screen (OnboardingManager.uiEffects). The screen
 * reads two of them under their own names: [RequestPermissions] launches the location permission
 * request, [NavigateToNextScreen] leaves the splash.
 */
enum class OnBoardingUiEffects {
    SHOW_LOCATION_PERMISSION,
    SHOW_TRACKING_PERMISSION,
    ONBOARDING_COMPLETE;

    companion object {
        val RequestPermissions = SHOW_LOCATION_PERMISSION
        val NavigateToNextScreen = ONBOARDING_COMPLETE
    }
}
