/*
 * Two mappers turn the session endpoints' responses into results. Each overrides four hooks:
 * success, single error, multi error and exception. Every hook returns Any?, so callers have to
 * check which result type they got back. SessionMapper's single-error path builds its FormError
 * through the private toFormError helper at the end of the file.
 */
package sessionmappers

import app.auth.result.ApiError
import app.auth.result.AuthSuccess
import app.auth.result.ExceptionState
import app.auth.result.LoginSession
import app.auth.result.MultipleErrors
import app.auth.result.SingleError
import app.feedback.ErrorState
import app.flags.SessionFlag
import app.form.errors.FormError
import app.session4.SessionDurationLimit2
import com.pritebex.ballysports.auth.data.models.api.response.extend.ExtendSessionResponse
import com.pritebex.ballysports.auth.data.models.api.response.session.SessionResponse
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import networking.mapping.ApiResponseDispatcher

/**
 * Maps auth/session: the body to the LoginSession SessionManager logs in with; a single error to
 * SingleError (its code picks the info page), a multi error to MultipleErrors, an exception to
 * ExceptionState.
 */
class SessionMapper : ApiResponseDispatcher<SessionResponse, Any?>() {
    /**
     * with(input.data) makes the response body the receiver, so each bare name below reads that
     * property of the response.
     */
    override fun onSuccess(input: ApiResponse.Success<SessionResponse>): Any? = with(input.data) {
        // lastLoginTimestamp fills both lastLogIn and lastLogin, so the two always carry the same
        // value.
        LoginSession(
            lastLogIn = lastLoginTimestamp,
            sessionId = sessionId,
            userId = userid,
            username = username,
            firstName = firstName,
            lastName = lastName,
            email = email,
            balance = balance,
            currency = currency,
            language = language,
            isInteractionPending = interactionPending,
            kycApproved = kycApproved,
            interactionsUrl = interactionsUrl,
            jurisdiction = jurisdiction,
            lastLogin = lastLoginTimestamp,
            messages = messages?.map { it.toString() },
            sessionDurationLimit = sessionDurationLimit?.let {
                // Copied field by field from the response's limit; when the response has no limit,
                // sessionDurationLimit stays null.
                SessionDurationLimit2(it.period, it.default, it.value, it.unit)
            },
            flags = flags?.map { SessionFlag(it.id, it.name) },
            nickname = nickname,
        )
    }

    /**
     * The error's code and message are kept, and the user id is left null (see toFormError).
     */
    override fun onSingleError(error: WHGError.SingleError): Any? = SingleError(error.toFormError())

    /**
     * Each error in the list becomes its own FormError with its message, user id and code. A null
     * list gives an empty MultipleErrors, not null.
     */
    override fun onMultiError(multiError: WHGError.MultiError): Any? =
        MultipleErrors(multiError.errors?.map { FormError(ErrorState(null, Text(string = it.message)), it.userId, it.code) }.orEmpty())

    /**
     * Only the throwable's message is kept, and that message may be null.
     */
    override fun onException(error: ApiResponse.Exception): Any? = ExceptionState(error.throwable.message)
}

/**
 * Maps auth/extend: the body to AuthSuccess (SessionManager reads usersIpChanged, the interactions
 * URL and the session id), an error to ApiError with its code, an exception to ExceptionState.
 */
class ExtendSessionMapper : ApiResponseDispatcher<ExtendSessionResponse, Any?>() {
    override fun onSuccess(input: ApiResponse.Success<ExtendSessionResponse>): Any? = with(input.data) {
        // The arguments are positional, so their order must match AuthSuccess's parameters.
        // Swapping two values of the same type would still compile but fill the wrong fields.
        AuthSuccess(
            ageVerified, email, firstname, userId, missingMarketingPrefs, kycApproved, geoVerificationRequired,
            type, jurisdictionInfo, nickname, usersIpChanged, jurisdiction, needEmailAddress, sessionId, username,
            flags, balance, country, testAccount, lastname, balances, sessionDuration, sessionCreatedOn, kbaRequired,
            requestId, funded, interactionPending, interactionsUrl, currency,
        )
    }

    /**
     * Unlike SessionMapper, this keeps the raw code and message and builds no FormError.
     */
    override fun onSingleError(error: WHGError.SingleError): Any? = ApiError(error.code, error.message)

    /**
     * Only the first error is kept. A null or empty list gives ApiError(null, null).
     */
    override fun onMultiError(multiError: WHGError.MultiError): Any? =
        ApiError(multiError.errors?.firstOrNull()?.code, multiError.errors?.firstOrNull()?.message)

    override fun onException(error: ApiResponse.Exception): Any? = ExceptionState(error.throwable.message)
}

/**
 * The message is wrapped as Text, with a null first ErrorState argument and a null user id.
 */
private fun WHGError.SingleError.toFormError() = FormError(ErrorState(null, Text(string = message)), null, code)
