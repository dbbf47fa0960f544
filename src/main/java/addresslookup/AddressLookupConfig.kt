package addresslookup

import api.ApiRequest
import api.ApiResult
import network.NetworkClient

/**
 * What the address-lookup repository is given: a way to send a request to a path of the
 * address-lookup service.
 */
interface AddressLookupConfigSource {
    suspend fun <T> request(baseUrl: String, path: String, request: ApiRequest, clazz: Class<T>): ApiResult<T>
}

/**
 * The one shared config of the address-lookup service: its base URL (BaseUrls.addressLookup), the
 * lookup and retrieve paths, the jurisdiction sent as a header, and the last typed query, which
 * container lookups repeat.
 */
class AddressLookupConfig(
    private val network: NetworkClient,
    val baseUrlType: String,
    val jurisdiction: String,
    val lookupPath: String,
    val retrievePath: String,
) : AddressLookupConfigSource {
    var query: String = ""

    override suspend fun <T> request(baseUrl: String, path: String, request: ApiRequest, clazz: Class<T>): ApiResult<T> =
        network.create(baseUrl + path, request, clazz)
}
