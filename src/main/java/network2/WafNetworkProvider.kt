/*
 * Implements NetworkProvider by bundling a NetworkClient with an internal AwsWafTokenHolder.
 */
package network2

import network.NetworkClient
import status.AwsWafTokenHolder

class WafNetworkProvider constructor(
    val network: NetworkClient,
    internal val awsWafTokenHolder: AwsWafTokenHolder) : NetworkProvider
