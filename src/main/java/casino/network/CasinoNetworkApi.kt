/*
 * Declares the casino's request contract: callers pass a base URL kind, a path, a ready query
 * string and a reflection Type describing the response, and get a CasinoNetworkResult; clientInfo
 * and headerValue expose client parameters and header values.
 */
package casino.network

import app.casino.results.CasinoNetworkResult
import casino.CasinoQueryParameters
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoHeaderKey
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import java.lang.reflect.Type

/**
 * The casino's network entry point (implemented by CasinoNetworkImpl).
 */
interface CasinoNetworkApi {
    /**
     * Headers default to none and the body to null.
     */
    suspend fun request(
        baseUrl: CasinoBaseUrlType,
        path: String,
        queryParameterString: String,
        responseType: Type,
        requestType: CasinoRequestType,
        requestHeaders: Map<String, String> = emptyMap(),
        requestBody: Any? = null
    ): CasinoNetworkResult

    fun clientInfo(): CasinoQueryParameters

    fun headerValue(headerKey: CasinoHeaderKey): String
}
