/*
 * Sends an ApiRequest through HttpApi and turns the string response into an ApiResult. Each create
 * call runs inside createCommon, which turns any thrown exception into an API_CALL_FAILURE result.
 * requestWithMapper builds the final URL and headers. fetchResponse then times the call with a
 * Firebase performance trace, picks the HTTP verb and reports non-2xx responses to Crashlytics.
 * Back in create, a refused response is mapped through gatewayError, and a successful body is
 * parsed with Gson. Every call stores its new trace into the shared performanceTraceManager,
 * replacing the one from the previous call.
 */
package com.pritebex.ballysports.networking.retrofit

import api.ApiRequest
import api.ApiResult
import com.pritebex.ballysports.networking.model.RequestType as RequestMethod
import com.pritebex.ballysports.models.domain.crashlytics.RestApiException
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import com.google.gson.JsonObject
import com.pritebex.ballysports.networking.whNetwork.errors.WHErrorTypes
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.gson.Gson
import app.data.DataHolder
import environment.BaseUrls
import header.HeaderParser
import app.logging.Log2
import network.NetworkClient
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.perf.PerformanceTraceHolder
import app.tracing.PerformanceTraceManager
import api.remote.HttpApi
import logging.CrashlyticsLogger
import retrofit2.Response
import java.lang.reflect.Type
import java.net.URI

class NetworkRequestFactoryImpl(
    private val apiService: HttpApi,
    private val gson: Gson,
    private val headerParser: HeaderParser,
    private val baseUrls: BaseUrls,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val performanceTraceManager: PerformanceTraceManager,
    private val userAgent: DataHolder,
) : NetworkClient {
    /**
     * Parses a successful body into a plain class.
     */
    override suspend fun <T> create(
        url: String,
        request: ApiRequest,
        clazz: Class<T>,
        useWebSportsHeaders: Boolean
    ): ApiResult<T> = createCommon {
        val response = requestWithMapper(url, request)
        // A non-2xx response yields the gateway's error (a Failure) where its body is one, else an
        // Exception result with no error type, unlike thrown failures, which carry API_CALL_FAILURE.
        if (!response.raw().isSuccessful) {
            ApiResult(apiResponse = gatewayError(response) ?: ApiResponse.Exception(Exception()))
        } else {
            // Gson returns null for a null body, so an empty success still yields Success with
            // null data.
            ApiResult(
                apiResponse = ApiResponse.Success(
                    data = gson.fromJson(response.body(), clazz)
                )
            )
        }
    }

    /**
     * Same flow as the class-based create, but takes a reflective Type so generic targets such as
     * lists can be parsed.
     */
    override suspend fun <T> create(
        url: String,
        request: ApiRequest,
        type: Type
    ): ApiResult<T> = createCommon {
        val response = requestWithMapper(url, request)
        if (!response.raw().isSuccessful) {
            ApiResult(apiResponse = gatewayError(response) ?: ApiResponse.Exception(Exception()))
        } else {
            val data = gson.fromJson<T>(response.body(), type)
            ApiResult(apiResponse = ApiResponse.Success(data))
        }
    }

    /**
     * The error body of a refused request as the gateway sends it (WHGError: one error with its code and
     * message, or several under "errors"); null where the body is none of these.
     */
    private fun gatewayError(response: Response<String>): ApiResponse.Failure? = runCatching {
        // errorBody can be read only once. If it is missing, body is null and has() throws.
        // Malformed JSON also throws. runCatching turns both cases into null.
        val body = gson.fromJson(response.errorBody()?.string(), JsonObject::class.java)
        when {
            body.has("errors") -> ApiResponse.Failure(gson.fromJson(body, WHGError.MultiError::class.java))
            // For example, {"errorCode":42,"message":"x"} becomes a SingleError, and
            // {"errors":[...]} becomes a MultiError, since "errors" is checked first.
            body.has("code") || body.has("errorCode") -> ApiResponse.Failure(gson.fromJson(body, WHGError.SingleError::class.java))
            else -> null
        }
    }.getOrNull()

    /**
     * Every exception thrown by the request, the URL handling, the casts or Gson ends here. It is
     * logged and returned instead of being rethrown.
     */
    private suspend fun <T> createCommon(
        block: suspend () -> ApiResult<T>
    ): ApiResult<T> {
        return try {
            block()
        } catch (e: Exception) {
            Log2.verbose(e.toString())
            ApiResult(
                apiResponse = ApiResponse.Exception(e),
                errorType = WHErrorTypes.API_CALL_FAILURE
            )
        }
    }

    private suspend fun fetchResponse(
        request: ApiRequest,
        headers: HashMap<String, String>,
        requestedUrl: String
    ): Response<String> {
        val baseUrlWithEndpoint: String
        val endpoint: String

        val lastSlashIndex = requestedUrl.lastIndexOf("/")
        if (lastSlashIndex != -1) {
            baseUrlWithEndpoint = requestedUrl.substring(startIndex = 0, endIndex = lastSlashIndex)
            endpoint = requestedUrl.substring(lastSlashIndex + 1)
        } else {
            baseUrlWithEndpoint = requestedUrl
            endpoint = ""
        }

        val trace = Firebase.performance.newTrace(endpoint)
        (performanceTraceManager as PerformanceTraceHolder).trace = trace
        trace.putAttribute("BASE_URL", baseUrlWithEndpoint)
        trace.start()

        // The when covers all four RequestMethod values, so it needs no else branch.
        val response = when (request.method) {
            RequestMethod.GET -> apiService.get(requestedUrl, headers)
            RequestMethod.POST -> performPostRequest(requestedUrl, request.requestBody, headers)
            RequestMethod.PUT -> performPutRequest(requestedUrl, request.requestBody, headers)
            RequestMethod.DELETE -> performDeleteRequest(requestedUrl, request.requestBody, headers)
        }.also {
            val responseCode = it.raw().code
            trace.putMetric("response_code", responseCode.toLong())

            if (it.raw().isSuccessful) {
                // This is the length of the body string in characters, not bytes. A null body
                // counts as 0.
                val responsePayloadSize = it.body()?.length?.toLong() ?: 0L
                trace.putMetric(
                    "response_payload_size",
                    responsePayloadSize
                )
            } else {
                // A refused response is only recorded here and returned normally. create decides
                // how it becomes a result.
                crashlyticsLogger.recordException(
                    throwable =
                    RestApiException(
                        String.format(
                            "%s: code=%s, message=%s, url=%s",
                            "REST API error",
                            it.raw().code.toString(),
                            it.raw().message,
                            requestedUrl
                        )
                    )
                )
            }
        }

        trace.stop()
        return response
    }


    /**
     * If the call with a body returns null, the Elvis operator falls back to the bodyless delete.
     * POST and PUT below work the same way.
     */
    private suspend fun performDeleteRequest(
        requestedUrl: String,
        body: Any?,
        headers: HashMap<String, String>
    ) = if (body != null) apiService.deleteWithBody(requestedUrl, body, headers)
        ?: apiService.delete(requestedUrl, headers)
    else
        apiService.delete(requestedUrl, headers)

    private suspend fun performPostRequest(requestedUrl: String, body: Any?, headers: HashMap<String, String>) = if (body != null)
            apiService.postWithBody(requestedUrl, body, headers)
                ?: apiService.post(headers, requestedUrl)
        else
            apiService.post(headers, requestedUrl)

    private suspend fun performPutRequest(requestedUrl: String, body: Any?, headers: HashMap<String, String>) = if (body != null)
        apiService.putWithBody(requestedUrl, body, headers)
            ?: apiService.put(requestedUrl, headers)
    else
        apiService.put(requestedUrl, headers)

    private suspend fun requestWithMapper(
        url: String,
        request: ApiRequest
    ): Response<String> {
        // The query string is added before URL resolution, so it is part of both absolute and
        // relative URLs.
        var requestedUrl = url

        // Append query parameters if present
        request.query?.let { query ->
            requestedUrl = "$requestedUrl?$query"
        }

        // Try to parse as absolute URL first, otherwise resolve relative to the base URL.
        val httpUrl = requestedUrl.toHttpUrlOrNull()
        if (httpUrl == null) {
            val baseUrl = baseUrls.whg
            try {
                requestedUrl = URI("$baseUrl$requestedUrl")
                    .normalize()
                    .toString()
            } catch (e: Exception) {
                Log2.verbose(e.toString())
                requestedUrl = "$baseUrl$requestedUrl"
            }
        }

        // Prepare headers
        val headers = hashMapOf<String, String>().apply {
            put("Content-Type", "application/json")
        }

        // The cast throws if the holder's data is not a String, and createCommon catches that.
        headers["User-Agent"] = userAgent.data as String

        // Request headers are added last, so they override the default Content-Type and
        // User-Agent.
        headers.putAll(request.requestHeaders)

        return fetchResponse(request, headers, requestedUrl)
    }
}
