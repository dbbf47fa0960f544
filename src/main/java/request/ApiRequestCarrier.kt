package request

import com.apollographql.apollo.api.ApolloRequest

/**
 * Simple implementation of the [ApiRequest] that carries a request.
 */
internal class ApiRequestCarrier(
    val request: ApolloRequest<*>,
) : ApiRequest
