package network.waf

import networking.NetworkClient
import status.AwsWafTokenHolder

/**
 * Provides WAF tokens using the given network client and token holder.
 */
class WafTokenRepository(
    private val network: NetworkClient,
    private val awsWafTokenHolder: AwsWafTokenHolder
) : WafTokenProvider {

}
