package com.ralvonex.elevatesdk.managers.config

/**
 * Data class representing the response from the config API endpoint.
 *
 * @property message A message from the server about the request
 * @property data The actual configuration data
 */
data class ConfigResponse(
    val message: String,
    val data: RootConfig
)
