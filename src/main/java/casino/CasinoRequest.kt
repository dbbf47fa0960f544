package casino

import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType

/**
 * One casino request: method, optional query string (without '?'), headers and body.
 */
data class CasinoRequest(
    val method: CasinoRequestType,
    val queryString: String?,
    val headers: Map<String, String>,
    val body: Any?
)
