package api

import com.pritebex.ballysports.networking.model.RequestType

/**
 * One backend request: method, optional query string (appended after "?"), headers that replace
 * the client's defaults, and an optional body that Gson serialises.
 */
data class ApiRequest(
    val method: RequestType = RequestType.GET,
    val query: String? = null,
    val requestHeaders: Map<String, String> = LinkedHashMap(),
    val requestBody: Any? = null
)
