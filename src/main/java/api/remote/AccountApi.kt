package api.remote

import services.NetworkClient

/**
 * Declared as implementing api.remote.AccountApi and keeps the given NetworkClient privately.
 */
class AccountApi(private val network: NetworkClient) : api.remote.AccountApi
