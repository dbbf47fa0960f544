/*
 * Turns each outcome of a reset-password API call into a DomainResetPasswordResponse, with one
 * override for each case the ApiResponseDispatcher base class hands over. Exceptions and server
 * errors become ErrorResult or MultipleErrorsResult values wrapping FormError banners, while
 * success copies the response fields into DomainResetPasswordResponse.Success. Only the
 * single-error path consults ErrorMessageProducer, looking up a message by the error's code.
 */
package auth.resetpassword.mapping

import networking.mapping.ApiResponseDispatcher
import com.pritebex.ballysports.auth.data.models.api.response.resetpassword.ResetPasswordResponse
import com.pritebex.ballysports.auth.domain.models.resetpassword.DomainResetPasswordResponse
import com.pritebex.ballysports.models.data.configuration.locale.DomainLocaleConfiguration
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import errormessage.ErrorMessageProducer
import app.feedback.ErrorState
import app.form.errors.FormError
import app.result5.ErrorResult
import app.result5.MultipleErrorsResult

class ResetPasswordResultMapper(private val errorMessageProducer: ErrorMessageProducer) :
    ApiResponseDispatcher<ResetPasswordResponse, DomainResetPasswordResponse>() {

    override fun onException(error: ApiResponse.Exception): DomainResetPasswordResponse {
        // The throwable's message, or an empty string when it has none, goes into the second
        // ErrorState argument, and the first is left null.
        return ErrorResult(
            FormError(
                banner = ErrorState(null, Text(text = error.throwable.message.orEmpty()))
            )
        )
    }

    override fun onMultiError(multiError: WHGError.MultiError): DomainResetPasswordResponse {
        // A null errors list gives an empty MultipleErrorsResult rather than failing, and each
        // entry keeps its own userId and code.
        val errors = multiError.errors?.map { error ->
            FormError(
                banner = ErrorState(null, Text(text = error.message.orEmpty())),
                userId = error.userId,
                code = error.code
            )
        }.orEmpty()

        return MultipleErrorsResult(errors = errors)
    }

    override fun onSingleError(error: WHGError.SingleError): DomainResetPasswordResponse {
        val code = error.code
        // Localised message configured for this error code, if any
        val message = if (code != null) errorMessageProducer.getErrorMessage(code) else null

        // When the code is null or no message is configured, the first ErrorState argument is
        // null; unlike onException, the server's own message text is never used here.
        return ErrorResult(
            FormError(
                banner = ErrorState(message?.let { Text(text = it) }, null),
                code = error.code
            )
        )
    }

    override fun onSuccess(input: ApiResponse.Success<ResetPasswordResponse>): DomainResetPasswordResponse {
        // The response field requestid is copied into requestId; type and resetFlags pass through
        // unchanged.
        return with(input.data) {
            DomainResetPasswordResponse.Success(
                type = type,
                resetFlags = resetFlags,
                requestId = requestid
            )
        }
    }
}
