package casino.request

import app.casino.config3.CasinoNetworkConfiguration
import app.casino.results.CasinoApiResult
import casino.CasinoRequest
import java.lang.reflect.Type

/**
 * Sends one casino request to a full or relative URL and parses the body into the given type.
 */
interface CasinoNetworkRequestFactory {
    suspend fun create(
        url: String,
        request: CasinoRequest,
        casinoRequestType: Type,
        requestContext: CasinoNetworkConfiguration,
    ): CasinoApiResult
}
