package app.navigation.inputs

/**
 * Data holder for Universal Onboarding configuration.
 */
data class UniversalOnboardingConfigData (
    val countryCode: String
)
