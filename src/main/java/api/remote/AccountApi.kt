/*
 * Implements services.AccountApi over a NetworkClient that it keeps private.
 */
package api.remote

import network.NetworkClient

class AccountApi(private val network: NetworkClient) : services.AccountApi
