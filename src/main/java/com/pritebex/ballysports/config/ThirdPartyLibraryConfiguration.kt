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
    fun getReleaseInfo(): ReleaseInfo {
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
        return ReleaseInfo(applicationId = applicationId, region = region)
    }

    fun getLibraryDetails(): LibraryDetails {
        val appName = context.getString(R.string.app_name)
        val emailInbox = context.getString(R.string.support_email_inbox)
        // The API key likewise comes from the "release" entry for every build.
        val apiKey = context.getString(
            ApiKeyByBuildType.values().firstOrNull { it.buildType == "release" }?.apiKeyResource
                ?: 2131951747,
        )
        return LibraryDetails(apikey = apiKey, appName = appName, supportEmail = emailInbox)
    }

    /** The Braze SDK's key, endpoint and push sender id (MainApplication configures Braze with them). */
    fun brazeSdkConfig(): BrazeSdkConfig = BrazeSdkConfig(
        apiKey = context.getString(R.string.braze_api_key_release),
        endpoint = context.getString(R.string.braze_endpoint),
        fireBaseProjectId = context.getString(R.string.braze_firebase_sender_id),
    )

    /** Where the AWS WAF token SDK fetches tokens and the domain they cover (MainApplication's WAF setup). */
    fun awsWafIntegrationData(): AwsWafIntegrationData = AwsWafIntegrationData(
        integrationUrl = context.getString(R.string.aws_waf_integration_url),
        domainName = context.getString(R.string.aws_waf_domain_name),
    )
}
