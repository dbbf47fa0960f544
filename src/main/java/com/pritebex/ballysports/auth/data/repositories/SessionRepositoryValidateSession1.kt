/*
 * Checks one session's validity in an endless loop and emits a ValidationResult into a flow after
 * each check. Each round POSTs a ValidateSessionRequest to auth/validate and maps the three
 * ApiResponse cases to LoginSuccess, ApiError or ExceptionState. It emits that result, then
 * suspends for delayMillis. The loop ends only when the collecting coroutine is cancelled or a
 * call throws, because emit and delay both suspend and respond to cancellation.
 */
package com.pritebex.ballysports.auth.data.repositories

import api.ApiRequest
import com.pritebex.ballysports.auth.data.models.api.request.validate.ValidateSessionRequest
import com.pritebex.ballysports.auth.data.models.api.response.validate.ValidateSessionResponse
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import app.flags.SessionFlag as FlagInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import sessionapi.SessionApiImpl
import app.auth.result.ApiError2 as ApiError
import app.auth.result.ExceptionState
import app.auth.result.LoginSuccess
import app.auth.result.ValidationResult

internal class SessionRepositoryValidateSession1(
    private val repository: SessionRepository,
    private val sessionId: String,
    private val delayMillis: Long
) : suspend (FlowCollector<ValidationResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ValidationResult>) {
        // Validates the session, emits the result and waits before validating again.
        while (true) {
            // The request objects are rebuilt each round, so every POST carries the same session
            // id with a fresh, empty header map.
            val validateSessionRequest = ValidateSessionRequest(sessionId)
            val sessionApi = repository.sessionApi as SessionApiImpl
            val apiRequest = ApiRequest(RequestType.POST, null, LinkedHashMap(), validateSessionRequest)
            val apiResult = sessionApi.client.create("auth/validate", apiRequest, ValidateSessionResponse::class.java)
            val validationResult: ValidationResult = when (val apiResponse = apiResult.apiResponse) {
                is ApiResponse.Success -> {
                    val validateSessionResponse = apiResponse.value
                    // The session id put into LoginSuccess comes from the response, not from the
                    // id that was sent.
                    val sessionId2 = validateSessionResponse.sessionId
                    val usersIpChanged = validateSessionResponse.usersIpChanged
                    val jurisdiction = validateSessionResponse.jurisdiction
                    val interactionPending = validateSessionResponse.interactionPending
                    val interactionsUrl = validateSessionResponse.interactionsUrl
                    val kycApproved = validateSessionResponse.kycApproved
                    // Messages are converted with toString, and a null list stays null rather than
                    // becoming empty.
                    val messages = validateSessionResponse.messages?.map { it.toString() }
                    val jurisdictionInfo = validateSessionResponse.jurisdictionInfo
                    val sessionDuration = validateSessionResponse.sessionDuration
                    // Each server flag is copied into a SessionFlag by id and name, and a null
                    // flag list stays null.
                    val flags = validateSessionResponse.flags?.map { flag -> FlagInfo(flag.id, flag.name) }
                    // The arguments are positional, so their order must match the LoginSuccess
                    // constructor.
                    LoginSuccess(
                        sessionId2, usersIpChanged, jurisdiction, interactionPending, interactionsUrl,
                        kycApproved, messages, jurisdictionInfo, sessionDuration, flags
                    )
                }
                is ApiResponse.Failure -> when (val error = apiResponse.value) {
                    is WHGError.SingleError -> ApiError(error.code, error.status)
                    is WHGError.MultiError -> ApiError(error.errors?.firstOrNull()?.code, null)
                    else -> throw NoWhenBranchMatchedException()
                }
                is ApiResponse.Exception -> ExceptionState(apiResponse.value.message)
            }
            // Inside a flow builder, emit runs the downstream collector before it returns, so a
            // slow collector adds its time to the interval between checks.
            collector.emit(validationResult)
            ln.b_2.a.g("SessionRepo")
            ln.a_2.f()
            ln.b_2.a.g("SessionRepo")
            collector.toString()
            ln.a_2.f()
            // For example, with delayMillis of 30000, a check that takes 2 s plus the collector's
            // time means the next check starts about 32 s or more after this one began.
            delay(delayMillis)
            ln.b_2.a.g("SessionRepo")
            ln.a_2.f()
        }
    }
}
