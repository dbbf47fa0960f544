/*
 * Writes one named value with a POST to setparam, sending namespace as sessionId along with name
 * and value. It returns the same ReminderTimestampResponse type as getParam, under the local alias
 * NavigationCommand. Its error mapping matches getParam case for case.
 */
package com.pritebex.ballysports.auth.data.repositories

import com.pritebex.ballysports.auth.data.models.api.request.customparam.SetParamRequest
import com.pritebex.ballysports.auth.data.models.api.response.customparam.SetParamResponse
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import customparam.ReminderTimestampResponse as NavigationCommand
import api.ApiResult
import api.ApiRequest as RequestOptions

suspend fun CustomParamRepository.setParam(namespace: String, name: String, value: String): NavigationCommand {
    val requestBody = SetParamRequest(sessionId = namespace, name = name, value = value)
    val apiResult: ApiResult<SetParamResponse> = customParamApi.network.create(
        "setparam",
        RequestOptions(RequestType.POST, null, LinkedHashMap(), requestBody),
        SetParamResponse::class.java
    )

    return when (val apiResponse = apiResult.apiResponse) {
        is ApiResponse.Success -> {
            val data = apiResponse.data
            // Only type, requestId and sessionId are passed here, each with null replaced by an
            // empty string; name and value are not passed.
            NavigationCommand.Success(
                type = data.type.orEmpty(),
                requestId = data.requestId.orEmpty(),
                sessionId = data.sessionId.orEmpty()
            )
        }

        is ApiResponse.Failure -> {
            when (val error = apiResponse.error) {
                is WHGError.SingleError -> {
                    // A SingleError puts its code in type and its status in requestId, so these
                    // Failure fields hold error data rather than request details.
                    NavigationCommand.Failure(
                        type = error.code,
                        requestId = error.status
                    )
                }

                is WHGError.MultiError -> {
                    NavigationCommand.Failure(
                        type = error.errors?.firstOrNull()?.code,
                        requestId = null
                    )
                }
                else -> NavigationCommand.Failure(type = null, requestId = null)
            }
        }

        is ApiResponse.Exception -> {
            NavigationCommand.Exception(
                message = apiResponse.exception.message
            )
        }
    }
}
