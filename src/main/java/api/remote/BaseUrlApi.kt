package api.remote

import environment.BaseUrls
import network.NetworkClient

/**
 * Implements services.ConfigApi using the given NetworkClient and BaseUrls it holds.
 */
class BaseUrlApi(private val network: NetworkClient, private val baseUrls: BaseUrls) : services.ConfigApi
