/*
 * Wraps an ApolloRequest of any operation type as an ApiRequest.
 */
package request

import com.apollographql.apollo.api.ApolloRequest

internal class ApiRequestWrapper(
    val request: ApolloRequest<*>,
) : ApiRequest
