package api.remote

import network.NetworkClient

/**
 * Implements services.ConfigSourceApi and keeps the NetworkClient it is constructed with.
 */
class ConfigApi(private val network: NetworkClient) :  services.ConfigSourceApi {
    /** Sends request to url and parses the body as a JSON object. */
    suspend fun genericRequest(url: String, request: api.ApiRequest): api.ApiResult<com.google.gson.JsonObject> =
        network.create(url, request, com.google.gson.JsonObject::class.java)
}
