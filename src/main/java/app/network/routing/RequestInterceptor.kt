package app.network.routing

import flow.ResponseFlow
import interceptor.InterceptorChain
import operation.OperationRequest

/**
 * Implemented by app/network/routing/TransportRouter.kt; declares the members its implementations provide.
 */
interface RequestInterceptor {
    fun intercept( request: OperationRequest<*>, chain: InterceptorChain ): ResponseFlow<*>
}
