/*
 * Prepares a call for network I/O and continues the interceptor chain. Under the call's lock, it
 * checks the call state, then obtains a healthy connection and its codec from the call's exchange
 * finder. It wraps the codec in an Exchange, stores that on the call, and marks both request and
 * response bodies open. Finally it proceeds with a chain copy that carries the exchange.
 */
package app.network.http

import httpchain.RealInterceptorChain
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.connection.RouteException
import java.io.IOException

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val call = realChain.call
        // The checks run under the call's monitor; a released call or an already open body throws
        // IllegalStateException.
        synchronized(call) {
            check(call.expectMoreExchanges) { "released" }
            check(!call.responseBodyOpen)
            check(!call.requestBodyOpen)
        }
        val exchangeFinder = call.exchangeFinder!!
        val client = call.client
        val codec = try {
            exchangeFinder.findHealthyConnection(
                realChain.connectTimeoutMillis,
                realChain.readTimeoutMillis,
                realChain.writeTimeoutMillis,
                client.pingIntervalMillis,
                client.retryOnConnectionFailure,
                realChain.request.method != "GET"
            ).newCodec(client, realChain)
        } catch (e: RouteException) {
            // The failure is recorded with the RouteException's wrapped cause before it is
            // rethrown.
            exchangeFinder.trackFailure(e.c)
            throw e
        } catch (e: IOException) {
            exchangeFinder.trackFailure(e)
            // A plain IOException is recorded and then wrapped, so callers only ever see
            // RouteException from connecting.
            throw RouteException(e)
        }
        val exchange = Exchange(call, call.eventListener, exchangeFinder, codec)
        call.interceptorScopedExchange = exchange
        call.exchange = exchange
        // Both flags are set under the same lock used by the checks above, keeping them consistent
        // with the expectations of other threads.
        synchronized(call) {
            call.requestBodyOpen = true
            call.responseBodyOpen = true
        }
        // Cancellation is checked after the exchange is attached, so a canceled call stops before
        // the request proceeds.
        if (call.canceled) throw IOException("Canceled")
        val connectedChain = realChain.copy(exchange = exchange)
        return connectedChain.proceed(realChain.request)
    }
}
