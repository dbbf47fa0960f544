package request

import j4.e_2

/**
 * Holds the request as given and only marks it as an ApiRequest.
 */
internal class ApiRequestWrapper(
    val request: e_2<*>,
) : ApiRequest
