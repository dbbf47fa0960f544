/*
 * Maps OTP API responses to DomainOTPResponse. A success keeps its type and login token. A single
 * error, a list of errors or an exception each become an error result holding FormError values
 * with an ErrorState banner.
 */
package networking.mapping

import app.errors.ErrorMessageProducer
import app.feedback.ErrorState
import app.form.errors.FormError
import networking.mapping.ApiResponseDispatcher
import result3.ErrorResult
import result3.MultipleErrorsResult
import com.pritebex.ballysports.auth.data.models.api.response.otp.OTPResponse
import com.pritebex.ballysports.auth.domain.models.otp.DomainOTPResponse
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError

class ApiErrorMapper(private val errorMessageProducer: ErrorMessageProducer) : ApiResponseDispatcher<OTPResponse, DomainOTPResponse>() {
    /**
     * The banner uses the producer's message for the error code and falls back to the server
     * message when the producer returns null.
     */
    override fun onSingleError(error: WHGError.SingleError): DomainOTPResponse = ErrorResult(
        FormError(
            banner = ErrorState(
                null,
                errorMessageProducer.getErrorMessage(error.code)
                    ?.let { Text(text = it) }
                    ?: Text(text = error.message)
            ),
            code = error.code
        )
    )

    override fun onMultiError(multiError: WHGError.MultiError): DomainOTPResponse =
        MultipleErrorsResult(
            errors = multiError.errors?.map {
                FormError(
                    code = it.code,
                    banner = ErrorState(null, Text(text = it.message ?: "")),
                    userId = it.userId
                )
            }.orEmpty()
        )

    /**
     * No code is set here, and a throwable without a message yields empty text.
     */
    override fun onException(error: ApiResponse.Exception): DomainOTPResponse =
        ErrorResult(FormError(banner = ErrorState(null, Text(text = error.throwable.message ?: ""))))

    override fun onSuccess(input: ApiResponse.Success<OTPResponse>): DomainOTPResponse {
        val response = input.data
        return DomainOTPResponse.Success(
            type = response.type,
            loginToken = response.loginToken
        )
    }
}
