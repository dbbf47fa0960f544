package api.remote

import environment.BaseUrls
import network.NetworkClient

/**
 * Implements services.UrlConfigApi using the given NetworkClient and BaseUrls it holds.
 */
class ConfigUrlApi(private val network: NetworkClient, private val baseUrls: BaseUrls) : services.UrlConfigApi
