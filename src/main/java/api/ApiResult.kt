package api

import com.pritebex.ballysports.networking.whNetwork.errors.WHErrorTypes
import com.pritebex.ballysports.networking.model.ApiResponse

/**
 * Generic API result wrapper containing the API response along with metadata
 * such as `HTTP status code`, `response headers`, and `error details`.
 *
 * @param apiResponse The core API response data.
 * @param responseCode Optional HTTP status code associated with the response.
 * @param responseHeaders Optional HTTP response headers.
 * @param errorType The error type.
 */
data class ApiResult<out T>(
    val apiResponse: ApiResponse<T>,
    val responseCode: Int? = null,
    val responseHeaders: ResponseHeaders? = null,
    val errorType: WHErrorTypes = WHErrorTypes.NONE
) {
    /** The response, under the name callers that read the result as a pair use. */
    val first: ApiResponse<T> get() = apiResponse
}
