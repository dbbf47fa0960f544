package network

import api.ApiRequest
import api.ApiResult
import java.lang.reflect.Type

/**
 * Sends backend requests (implemented by NetworkRequestFactoryImpl). A relative url is resolved
 * against the account gateway's base URL.
 */
interface NetworkClient {
    suspend fun <T> create(
        url: String,
        request: ApiRequest,
        clazz: Class<T>,
        useWebSportsHeaders: Boolean = false
    ): ApiResult<T>

    suspend fun <T> create(url: String, request: ApiRequest, type: Type): ApiResult<T>

    /** create under the name some callers use. */
    suspend fun <T> fetch(url: String, request: ApiRequest, clazz: Class<T>): ApiResult<T> = create(url, request, clazz)
}
