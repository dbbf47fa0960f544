/*
 * Maps each outcome of a jurisdiction-check API call to a result by overriding one handler per
 * case of ApiResponseDispatcher. A success copies session id, type, jurisdiction, request id and
 * products into DomainJurisdictionCheckResponse.Success. Exceptions and single errors become an
 * ErrorResult, and a multi-error becomes a MultipleErrorsResult. Both are typed with
 * DomainJurisdictionCheckResponse.Success and hold FormErrors whose banner text falls back to
 * empty for a null message. The error handlers return Any, so callers must check which type came
 * back.
 */
package auth.jurisdiction.mappers

import networking.mapping.ApiResponseDispatcher
import app.banner.AppError
import app.error.model.ErrorResult
import app.error.model.MultipleErrorsResult
import app.form.errors.FormError
import com.pritebex.ballysports.auth.data.models.api.response.jurisdiction.JurisdictionCheckResponse
import com.pritebex.ballysports.auth.domain.models.jurisdiction.DomainJurisdictionCheckResponse
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError

class JurisdictionCheckMapper : ApiResponseDispatcher<JurisdictionCheckResponse, Any>() {

    override fun onException(error: ApiResponse.Exception): Any {
        // A throwable with a null message gives an empty banner text, as the error cases below do.
        return ErrorResult<DomainJurisdictionCheckResponse.Success>(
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

    override fun onSuccess(input: ApiResponse.Success<JurisdictionCheckResponse>): DomainJurisdictionCheckResponse.Success {
        // products is passed through as is.
        val jurisdictionCheckResponse = input.data
        return DomainJurisdictionCheckResponse.Success(
            sessionId = jurisdictionCheckResponse.sessionId,
            type = jurisdictionCheckResponse.type,
            jurisdiction = jurisdictionCheckResponse.jurisdiction,
            requestId = jurisdictionCheckResponse.requestId,
            products = jurisdictionCheckResponse.products
        )
    }

    override fun onMultiError(multiError: WHGError.MultiError): Any {
        // A null error list gives an empty MultipleErrorsResult, and each entry's userId and code
        // carry over into its FormError.
        return MultipleErrorsResult<DomainJurisdictionCheckResponse.Success>(multiError.errors?.map {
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

    override fun onSingleError(error: WHGError.SingleError): Any {
        // Only the code is passed here, with no userId as in the multi-error case.
        return ErrorResult<DomainJurisdictionCheckResponse.Success>(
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
