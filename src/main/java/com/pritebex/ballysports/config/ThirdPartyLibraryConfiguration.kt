package com.pritebex.ballysports.config

import android.content.Context
import app.config2.AwsWafIntegrationData
import app.config2.BrazeSdkConfig
import com.pritebex.ballysports.R

class ThirdPartyLibraryConfiguration(
    val context: Context,
) {

    /**
     * Expose release information for AWS WAF integration
     * @return AwsWafIntegrationData
     */
    fun getReleaseInfo(): AwsWafIntegrationData {
        // Always reads the "release" entry, whatever the running build type; the fixed id applies
        // only when that entry is absent.
        val applicationId = context.getString(
            AwsWafIntegrationDataByBuildType.entries.firstOrNull { it.buildType == "release" }?.applicationIdResource
                ?: 2131951688,
        )
        val region      = context.getString(
            AwsWafIntegrationDataByBuildType.entries.firstOrNull { it.buildType == "release" }?.regionResource
                ?: 2131951686,
        )
        return AwsWafIntegrationData(applicationId = applicationId, region = region)
    }

    fun getLibraryDetails(): BrazeSdkConfig {
        val appName = context.getString(R.string.app_name)
        val emailInbox = context.getString(R.string.support_email_inbox)
        // The API key likewise comes from the "release" entry for every build.
        val apiKey = context.getString(
            ApiKeyByBuildType.values().firstOrNull { it.buildType == "release" }?.apiKeyResource
                ?: 2131951747,
        )
        return BrazeSdkConfig(apikey = apiKey, appName = appName, supportEmail = emailInbox)
    }
}
