/*
 * Rewrites each outgoing request to ask for multipart or JSON responses with gzip encoding. When
 * the response reports Content-Encoding exactly "gzip", it reads the whole body through a
 * GZIPInputStream into a string and rebuilds the response around that text. Responses with another
 * encoding, or with no body, pass through unchanged.
 */
package app.gzip

import logging.Logger
import logging.verbose
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream

class GzipInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val updatedRequest = request.newBuilder()
            .removeHeader("Accept")
            .header("Accept", "multipart/mixed;deferSpec=20220824,application/json")
            .header("accept-encoding", "gzip")
            .build()
        val response = chain.proceed(updatedRequest)
        // The match is exact and case-sensitive, so "GZIP" or a list such as "gzip, br" is not
        // decompressed here.
        return if (response.header("Content-Encoding") == "gzip") {
            response.body?.let { responseBody ->
                Logger.tag("ApolloGzipInterceptor").verbose {
                    "Decompressing gzip response"
                }
                // The outer use closes the original body once it is read. The whole payload is
                // held in memory as text decoded with the platform default charset.
                val decompressedString = responseBody.use { body ->
                    GZIPInputStream(body.source().inputStream()).use { gzipInputStream ->
                        InputStreamReader(gzipInputStream).readText()
                    }
                }
                // The new body keeps the original content type.
                response.newBuilder()
                    .body(ResponseBody.create(responseBody.contentType(), decompressedString))
                    .build()
            } ?: response
        } else {
            response
        }
    }
}
