/*
 * Wraps each Apollo operation in a Firebase Performance trace and reports GraphQL failures to
 * Crashlytics. The trace is named by the operation's kind and tagged with its name, then started
 * and stored in the shared holder before the request goes down the chain. Each response records
 * its payload size and logs its exception and GraphQL errors. The trace is stopped when the flow
 * completes, and for subscriptions also after every response.
 */
package com.pritebex.ballysports.cyvatra.apollo

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.pritebex.ballysports.models.domain.crashlytics.GraphQlApiException
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import logging.CrashlyticsLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import app.tracing.PerformanceTraceManager
import app.perf.PerformanceTraceHolder

class FirebaseInterceptor(
    private val crashlyticsLogger: CrashlyticsLogger,
    private val performanceTraceManager: PerformanceTraceManager
) : ApolloInterceptor {
    /** The holder whose public trace field this interceptor sets and reads (PerformanceTraceManager's one implementation). */
    private val traceHolder = performanceTraceManager as PerformanceTraceHolder

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        val operation = request.operation
        // Mutations and any other operation type fall to UNKNOWN_APOLLO_OPERATION.
        val operationName = when (operation) {
            is Query<*> -> "APOLLO_QUERY"
            is Subscription<*> -> "APOLLO_SUBSCRIPTION"
            else -> "UNKNOWN_APOLLO_OPERATION"
        }

        val trace = Firebase.performance.newTrace(operationName).apply {
            val operationType = operation.name()
            putAttribute("operation_type", operationType)
            start()
        }
        // Overwritten on every request, so with overlapping operations the holder keeps only the
        // latest trace.
        traceHolder.trace = trace

        return chain.proceed(request)
            .onEach { response ->
                val payloadSize = response.data.toString().length.toLong()
                // Measures the length of the data's string form, not bytes on the wire; null data
                // gives "null", which is 4.
                trace.putMetric("response_payload_size", payloadSize)
                // The transport exception is logged with the operation's toString, while the
                // GraphQL errors below are logged with no operation.
                response.exception?.message?.let { errorMessage ->
                    logGraphQlError(errorMessage, operation.toString())
                }
                if (response.hasErrors()) {
                    response.errors?.forEach {
                        logGraphQlError(it.message, null)
                    }
                }
                if (request.operation is Subscription<*>) {
                    // Subscription traces are stopped on each response
                    trace.stop()
                }
            }
            .catch {
                logGraphQlError(it.message ?: "", null)
                // Rethrown so downstream collectors still see the failure.
                throw it
            }
            .onCompletion {
                trace.stop()
            }
    }

    private fun logGraphQlError(errorMessage: String?, operationName: String?) {
        // Null and empty messages are dropped, so a throwable with no message records nothing.
        if (errorMessage.isNullOrEmpty()) return
        // For example, message "Not found" with a null operation gives "GraphQL API error:
        // message=Not found, operation=".
        val errMessage = String.format("GraphQL API error: message=%s, operation=%s", errorMessage, operationName.orEmpty())
        crashlyticsLogger.recordException(throwable = GraphQlApiException(errMessage))
    }
}
