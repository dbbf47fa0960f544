/*
 * Maps each outcome of a change-jurisdiction API call to a result by overriding one handler per
 * case of ApiResponseDispatcher. A success copies type, session id, jurisdiction and request id
 * from the response into DomainChangeJurisdictionResponse.Success. An exception or a single error
 * becomes an ErrorState holding one FormError with a banner message. A multi-error becomes a
 * MultipleErrorsState with one FormError per entry. The error handlers return Any, so a caller has
 * to check the result's type to tell success from failure.
 */
package auth.jurisdiction.mappers

import networking.mapping.ApiResponseDispatcher
import app.banner.AppError
import app.error.model.ErrorState
import app.error.model.MultipleErrorsState
import app.form.errors.FormError
import com.pritebex.ballysports.auth.data.models.api.response.jurisdiction.ChangeJurisdictionResponse
import com.pritebex.ballysports.auth.domain.models.jurisdiction.DomainChangeJurisdictionResponse
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError

class ChangeJurisdictionMapper : ApiResponseDispatcher<ChangeJurisdictionResponse, Any>() {

    override fun onException(error: ApiResponse.Exception): Any {
        // A throwable with a null message gives an empty banner text, as the error cases below do.
        return ErrorState(
            FormError(
                banner = AppError(
                    null,
                    message = Text(
                        text = error.throwable.message ?: ""
                    )
                )
            )
        )
    }

    override fun onSuccess(input: ApiResponse.Success<ChangeJurisdictionResponse>): DomainChangeJurisdictionResponse.Success {
        val response = input.data
        return DomainChangeJurisdictionResponse.Success(
            type = response.type,
            sessionId = response.sessionId,
            jurisdiction = response.jurisdiction,
            requestId = response.requestId
        )
    }

    override fun onMultiError(multiError: WHGError.MultiError): Any {
        // A null error list yields a MultipleErrorsState with an empty list. Each entry keeps its
        // userId and code, and a null message becomes empty text.
        return MultipleErrorsState(multiError.errors?.map {
            FormError(
                banner = AppError(
                    null,
                    message = Text(text = it.message ?: "")
                ),
                userId = it.userId,
                code = it.code
            )
        } ?: listOf())
    }

    /**
     * Only the code is passed here, with no userId as in the multi-error case.
     */
    override fun onSingleError(error: WHGError.SingleError): Any {
        return ErrorState(
            FormError(
                banner = AppError(
                    null,
                    message = Text(text = error.message ?: "")
                ),
                code = error.code
            )
        )
    }

}
