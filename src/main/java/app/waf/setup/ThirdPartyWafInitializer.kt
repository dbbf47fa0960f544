package app.waf.setup

import android.content.Context
import com.pritebex.ballysports.config.ThirdPartyLibraryConfiguration
import deeplink.DeepLinkRequest
import status.AwsWafTokenHolder

/**
 * Holds the application context and third-party library configuration for the AWS WAF setup.
 */
internal class ThirdPartyWafInitializer(
    val context: Context,
    tokenHolder: AwsWafTokenHolder,
    private val thirdPartyConfig: ThirdPartyLibraryConfiguration,
) {

    /**
     * Starts null, so no handle exists until one is assigned to this instance.
     */
    private var wafHandle: DeepLinkRequest? = null
}
