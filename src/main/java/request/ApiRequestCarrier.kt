package request

import j4.e_2

/**
 * Simple implementation of the [ApiRequest] that carries a request.
 */
internal class ApiRequestCarrier(
    val request: e_2<*>,
) : ApiRequest
