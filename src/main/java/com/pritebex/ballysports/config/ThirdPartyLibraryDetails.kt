package com.pritebex.ballysports.config

import com.pritebex.ballysports.R

/** The AWS WAF application id and region of a build type (string resources). */
enum class AwsWafIntegrationDataByBuildType(
    val buildType: String,
    val applicationIdResource: Int,
    val regionResource: Int,
) {
    RELEASE("release", R.string.aws_waf_application_id_release, R.string.aws_waf_region_release)
}

/**
 * The keys of a build type (string resources): the Braze API key, the debug menu's environment
 * label (-1: the label says whether the environment is the selected one) and the universal
 * onboarding SDK's API key (configuration) and LaunchDarkly key (tag).
 */
enum class ApiKeyByBuildType(
    val buildType: String,
    val apiKeyResource: Int,
    val labelResource: Int,
    val configurationResource: Int,
    val tagResource: Int,
) {
    RELEASE(
        "release",
        R.string.braze_api_key_release,
        -1,
        R.string.universal_onboarding_api_key,
        R.string.universal_onboarding_launch_darkly_key,
    )
}

/** The release build's AWS WAF application id and region. */
data class ReleaseInfo(val applicationId: String, val region: String)

/** The app's name, support e-mail inbox and Braze API key. */
data class LibraryDetails(val apikey: String, val appName: String, val supportEmail: String)
