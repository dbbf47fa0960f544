package app.waf.setup

import android.content.Context
import com.pritebex.ballysports.config.ThirdPartyLibraryConfiguration
import status.AwsWafTokenHolder
import tokenprovider.TokenProvider

/**
 * Holds the application context and third-party library configuration for the AWS WAF setup.
 */
internal class ThirdPartyWafInitializer(
    val context: Context,
    val tokenHolder: AwsWafTokenHolder,
    val sdkConfigProvider: ThirdPartyLibraryConfiguration,
) {

    /**
     * The WAF SDK's token provider; MainApplication assigns it when it sets the SDK up. Its
     * callback (WafInitializerCallback) hands each token to [tokenHolder].
     */
    lateinit var wafTokenProvider: TokenProvider
}
