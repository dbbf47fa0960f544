/*
 * Sends a casino request through the shared HTTP client and returns the outcome as a
 * CasinoApiResult instead of throwing. create runs its work inside createCommon, which turns any
 * exception into a CasinoNetworkException result. createResponse builds the URL and headers and
 * picks GET or POST, and performPostRequest chooses between a post with a body and one without. A
 * successful response is parsed by Gson into the caller's Type and wrapped as
 * CasinoNetworkSuccess; every other outcome becomes CasinoNetworkException.
 */
package com.pritebex.ballysports.casino.network.retrofit

import app.http.HttpApi
import com.pritebex.ballysports.casino.network.model.response.CasinoApiResponse
import com.google.gson.Gson
import app.casino.config3.CasinoNetworkConfiguration
import casino.request.CasinoNetworkRequestFactory
import app.logging.Log2
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import casino.CasinoRequest
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import retrofit2.Response
import app.casino.results.CasinoApiResult
import java.lang.reflect.Type
import java.net.URI

internal class CasinoNetworkRequestFactoryImpl constructor(
    private val apiService: HttpApi,
    private val gson: Gson
) : CasinoNetworkRequestFactory {

    override suspend fun create(
        path: String,
        request: CasinoRequest,
        type: Type,
        config: CasinoNetworkConfiguration,
    ): CasinoApiResult {
        return createCommon {
            val apiResponse = createResponse(request, path, config)
            // Uses the error body text when the body is null; Gson returns null for null input, so
            // a successful response without a body yields a success holding null.
            val body = apiResponse?.body() ?: apiResponse?.errorBody()?.string()
            if (apiResponse?.isSuccessful == true) {
                try {
                    CasinoApiResult(
                        CasinoApiResponse.CasinoNetworkSuccess(
                            gson.fromJson<Any>(body, type)
                        )
                    )
                } catch (cce: ClassCastException) {
                    CasinoApiResult(
                        CasinoApiResponse.CasinoNetworkException(cce)
                    )
                }
            } else {
                // A null response and a non-successful status both end here.
                CasinoApiResult(
                    CasinoApiResponse.CasinoNetworkException(UnknownError())
                )
            }
        }
    }

    private suspend fun createCommon(block: suspend () -> CasinoApiResult): CasinoApiResult {
        return try {
            block()
        } catch (e: Exception) {
            Log2.v(e.toString())
            CasinoApiResult(CasinoApiResponse.CasinoNetworkException(e))
        }
    }

    private suspend fun createResponse(
        request: CasinoRequest,
        path: String,
        config: CasinoNetworkConfiguration
    ): Response<String?>? {
        var url = path
        // The query is appended before the absolute-URL check, so "games" with query "a=1" becomes
        // "games?a=1" and then gets the base URL in front.
        if (request.queryString != null) {
            url = "$url?${request.queryString}"
        }

        // Check if path is already a complete URL
        val fullUrl = url.toHttpUrlOrNull()?.let { url } ?: run {
            // If path is not a valid URL, prepend base URL
            val baseUrl = config.baseUrls.web
            // normalize resolves "." and ".." segments; if the joined string is not a valid URI,
            // the raw concatenation is used instead.
            try {
                URI("$baseUrl$url").normalize().toString()
            } catch (e: Exception) {
                Log2.v(e.toString())
                "$baseUrl$url"
            }
        }

        // Caller headers go in last, so request.headers can override Content-Type and User-Agent.
        val headers = HashMap<String, String>().apply {
            put("Content-Type", "application/json")
            put("User-Agent", config.userAgent)
            putAll(request.headers)
        }
        return when (request.method) {
            CasinoRequestType.GET -> {
                apiService.get(fullUrl, headers)
            }

            CasinoRequestType.POST -> {
                performPostRequest(fullUrl, request.body, headers)
            }
        }
    }

    // Falls back to a plain POST when there is no body or the body request yields no response.
    private suspend fun performPostRequest(
        path: String,
        body: Any?,
        headers: HashMap<String, String>
    ): Response<String?>? {
        return body?.let {
            apiService.postBody(
                path,
                body,
                headers
            )
        } ?: apiService.post(headers, path)
    }
}
