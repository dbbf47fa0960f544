/*
 * Implements WafTokenProvider over a network client and an AWS WAF token holder.
 */
package network.waf

import network.NetworkClient
import status.AwsWafTokenHolder

class WafTokenRepository(
    val network: NetworkClient,
    val awsWafTokenHolder: AwsWafTokenHolder
) : WafTokenProvider {

}
