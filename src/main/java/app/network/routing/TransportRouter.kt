package app.network.routing

import app.headers.RequestTransport
import flow.ResponseFlow
import interceptor.InterceptorChain
import operation.GraphQLOperation
import operation.GraphQLQuery
import operation.OperationRequest
import operation.QueryOperation

/**
 * Sends each request to the regular network transport, or to the subscription
 * network transport when the operation is a subscription.
 */
class TransportRouter(
    private val networkTransport: RequestTransport,
    private val subscriptionNetworkTransport: RequestTransport
) : RequestInterceptor {

    override fun intercept(
        request: OperationRequest<*>,
        chain: InterceptorChain
    ): ResponseFlow<*> {

        // Pick the transport from the kind of operation
        return when (request.operation) {

            is GraphQLQuery -> networkTransport.execute(request)

            is QueryOperation -> networkTransport.execute(request)

            is GraphQLOperation -> subscriptionNetworkTransport.execute(request)

            // Otherwise, not supported
            else -> error("")
        }
    }
}
