/*
 * A LoginApi built from a network client and a WAF token holder.
 */
package app.waf

import network.NetworkClient
import status.AwsWafTokenHolder

class WafNetworkClient(
    val network: NetworkClient,
    val awsWafTokenHolder: AwsWafTokenHolder
) : LoginApi
