/*
 * Settings for an onboarding SDK: an optional base URL plus two required keys.
 */
package app.domain.model2

data class UniversalOnboardingSDKConfig(
    val universalOnboardingBaseUrl: String?,
    val universalOnboardingApiKey: String,
    val universalOnboardingLaunchDarklyKey: String
)
