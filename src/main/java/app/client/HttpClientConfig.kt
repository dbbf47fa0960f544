/*
 * Holds HTTP client settings (timeouts, headers, proxy, socket factories) and copies them onto an
 * OkHttpClient.Builder. applyTo must run on the builder before the client is built. buildHeaders
 * turns the stored header map into a HeaderBuilder, and it returns one only when connectionPool is
 * null. The companion's closeClient does not use any instance state.
 */
package app.client

import El.c_2

import Gl.g_2

import an.IntKeyEntry

import http.HeaderBuilder

import java.net.Proxy
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import nm.B_2
import nm.b_2

import okhttp3.OkHttpClient

class HttpClientConfig {
    var connectTimeout: Long
    var connectionPool: Any?
    val headers: Any?
    var proxy: Any?
    var proxyAuthenticator: Any?
    var readTimeout: Long
    var requestBody: ByteArray? = null
    var socketFactory: Any?
    val sslSocketFactory: SSLSocketFactory? = null
    val trustManager: X509TrustManager? = null

    constructor(source: IntKeyEntry?) {
        // With a connect timeout of 0 and a read timeout of -1, applyTo skips both timeout calls
        // and leaves the builder's own timeouts in place.
        connectTimeout = 0
        readTimeout = -1L
        connectionPool = null
        proxy = null
        proxyAuthenticator = null
        socketFactory = null
        headers = source
    }

    constructor(connectTimeoutMillis: Long, headerMap: HashMap<*, *>, readTimeoutMillis: Long) {
        // Non-positive values fall back to 10000 ms, so passing 0 gives a 10-second connect
        // timeout. This constructor therefore always yields positive timeouts.
        connectTimeout = if (connectTimeoutMillis <= 0) 10000L else connectTimeoutMillis
        // Copying the map means later edits to the caller's map do not change these headers.
        headers = HashMap(headerMap)
        proxy = null
        proxyAuthenticator = null
        socketFactory = null
        readTimeout = if (readTimeoutMillis <= 0) 10000L else readTimeoutMillis
        connectionPool = null
    }

    /**
     * Each timeout is applied only when it is positive, and the socket factory and proxy steps run
     * only when those fields are non-null.
     */
    fun applyTo(builder: OkHttpClient.Builder) {
        builder.b = c_2(5, 5L, TimeUnit.SECONDS)
        val connectMillis = connectTimeout
        if (connectMillis > 0) {
            builder.a(connectMillis, TimeUnit.MILLISECONDS)
        }
        val readMillis = readTimeout
        if (readMillis > 0) {
            val timeUnit = TimeUnit.MILLISECONDS
            builder.b(readMillis, timeUnit)
            // The same read timeout value is passed to both builder.b and builder.d.
            builder.d(readTimeout, timeUnit)
        }
        builder.f = false
        val factory = socketFactory as SocketFactory?
        if (factory != null) {
            if (factory is SSLSocketFactory) {
                // Plain socket factories only; an SSLSocketFactory placed in socketFactory is
                // rejected with IllegalArgumentException.
                throw IllegalArgumentException("socketFactory instanceof SSLSocketFactory")
            }
            if (factory != builder.p) {
                builder.D = null
            }
            builder.p = factory
        }
        val sslFactory = sslSocketFactory
        if (sslFactory != null) {
            builder.c(sslFactory, trustManager)
        }
        val proxyValue = proxy as Proxy?
        if (proxyValue != null) {
            if (proxyValue != builder.m) {
                builder.D = null
            }
            builder.m = proxyValue
            // The authenticator is applied only inside the proxy branch, so without a proxy,
            // proxyAuthenticator has no effect.
            val authenticator = proxyAuthenticator as b_2?
            if (authenticator != null) {
                if (authenticator != builder.o) {
                    builder.D = null
                }
                builder.o = authenticator
            }
        }
    }

    fun buildHeaders(): HeaderBuilder {
        val result = HeaderBuilder()
        val pool = connectionPool as c_2?
        val source = headers
        if (pool != null) {
            // This path always ends in a NullPointerException.
            HashMap(source as Map<*, *>)
            ((connectionPool as c_2).b as g_2).javaClass
            throw NullPointerException()
        } else {
            // Headers are added in the map's iteration order, and an empty map yields an empty
            // HeaderBuilder.
            for ((key, value) in source as Map<String, String>) {
                result.add(key, value)
            }
            return result
        }
    }

    companion object {
        /**
         * Shuts down a built client in order: dispatcher, then pool, then cache. Each step is
         * skipped when its field is null.
         */
        @JvmStatic
        fun closeClient(client: B_2) {
            val dispatcher = client.b
            if (dispatcher != null) {
                dispatcher.a()
                if (client.b.b() != null) {
                    client.b.b().shutdown()
                }
            }
            val pool = client.c
            if (pool != null) {
                pool.e()
            }
            val cache = client.l
            if (cache != null) {
                // Any exception from closing the cache is swallowed, so closeClient still returns
                // normally.
                try {
                    cache.close()
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
