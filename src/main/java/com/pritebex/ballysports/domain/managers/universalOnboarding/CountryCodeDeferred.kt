package com.pritebex.ballysports.domain.managers.universalOnboarding

/**
 * Fetches the country code.
 */
suspend fun UniversalOnboardingManager.countryCodeDeferred() = fetchCountryCode()
