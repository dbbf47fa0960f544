/*
 * Maps each outcome of a list-all-jurisdictions API call to a result by overriding one handler per
 * case of ApiResponseDispatcher. A success becomes DomainJurisdictionListAllResponse.Success.
 * Exceptions and single errors become an ErrorFailure, and a multi-error becomes a
 * MultipleErrorsFailure, each holding FormErrors with a banner message. Every error banner falls
 * back to empty text when its message is null. The Any return type leaves callers to check which
 * kind of result came back.
 */
package auth.jurisdiction.mappers

import networking.mapping.ApiResponseDispatcher
import app.banner.AppError
import app.error.model.ErrorFailure
import app.error.model.MultipleErrorsFailure
import app.form.errors.FormError
import com.pritebex.ballysports.auth.data.models.api.response.jurisdiction.JurisdictionListAllResponse
import com.pritebex.ballysports.auth.domain.models.jurisdiction.DomainJurisdictionListAllResponse
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError

class JurisdictionListAllMapper : ApiResponseDispatcher<JurisdictionListAllResponse, Any>() {
    override fun onException(error: ApiResponse.Exception): Any {
        // A missing throwable message gives an empty banner text, as the error cases below do.
        return app.error.model.ErrorFailure(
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

    override fun onSuccess(input: ApiResponse.Success<JurisdictionListAllResponse>): DomainJurisdictionListAllResponse.Success {
        // Only type and jurisdictions reach the domain model.
        val jurisdictionCheckResponse = input.data
        return DomainJurisdictionListAllResponse.Success(
            type = jurisdictionCheckResponse.type,
            jurisdictions = jurisdictionCheckResponse.jurisdictions
        )
    }

    override fun onMultiError(multiError: WHGError.MultiError): Any {
        // A null error list gives an empty MultipleErrorsFailure, and each FormError keeps its
        // entry's userId and code.
        return app.error.model.MultipleErrorsFailure(multiError.errors?.map {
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
        // A single error carries only its code, with no userId.
        return app.error.model.ErrorFailure(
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
