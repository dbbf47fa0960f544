/*
 * Reads one named value with a POST to getparam, sending namespace as the request's sessionId, and
 * folds the outcome into a ReminderTimestampResponse. On success every string field passes through
 * orEmpty, so callers never see null. Failures keep only an error code and, for single errors, a
 * status. Transport exceptions keep only their message.
 */
package com.pritebex.ballysports.auth.data.repositories

import com.pritebex.ballysports.auth.data.models.api.request.customparam.GetParamRequest
import com.pritebex.ballysports.auth.data.models.api.response.customparam.GetParamResponse
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import customparam.ReminderTimestampResponse
import api.ApiResult
import api.ApiRequest as RequestOptions

suspend fun CustomParamRepository.getParam(namespace: String, name: String): ReminderTimestampResponse {
    val requestBody = GetParamRequest(sessionId = namespace, name = name)
    val apiResult: ApiResult<GetParamResponse> = customParamApi.network.create(
        "getparam",
        RequestOptions(RequestType.POST, null, LinkedHashMap(), requestBody),
        GetParamResponse::class.java
    )

    return when (val apiResponse = apiResult.apiResponse) {
        is ApiResponse.Success -> {
            val data = apiResponse.data
            ReminderTimestampResponse.Success(
                type = data.type.orEmpty(),
                requestId = data.requestId.orEmpty(),
                sessionId = data.sessionId.orEmpty(),
                name = data.name.orEmpty(),
                value = data.value.orEmpty()
            )
        }

        is ApiResponse.Failure -> {
            when (val error = apiResponse.error) {
                is WHGError.SingleError -> {
                    // A SingleError puts its code in type and its status in requestId, so these
                    // Failure fields hold error data rather than request details.
                    ReminderTimestampResponse.Failure(
                        type = error.code,
                        requestId = error.status
                    )
                }

                is WHGError.MultiError -> {
                    ReminderTimestampResponse.Failure(
                        type = error.errors?.firstOrNull()?.code,
                        requestId = null
                    )
                }
                else -> ReminderTimestampResponse.Failure(type = null, requestId = null)
            }
        }

        is ApiResponse.Exception -> {
            ReminderTimestampResponse.Exception(
                message = apiResponse.exception.message
            )
        }
    }
}
