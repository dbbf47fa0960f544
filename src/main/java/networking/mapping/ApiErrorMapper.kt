package networking.mapping

import app.errors.ErrorMessageProducer
import app.feedback.ErrorState
import app.form.errors.FormError
import app.config10.ApiResponseDispatcher
import result3.ErrorResult
import result3.MultipleErrorsResult
import com.pritebex.ballysports.auth.data.models.api.response.otp.OTPResponse
import com.pritebex.ballysports.auth.domain.models.otp.DomainOTPResponse
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError

class ApiErrorMapper(private val errorMessageProducer: ErrorMessageProducer) : ApiResponseDispatcher<DomainOTPResponse>() {
    /**
     * The producer's message for the code takes precedence, and the server message is the
     * fallback.
     */
    override fun onSingleError(error: WHGError.SingleError): DomainOTPResponse = ErrorResult(
        FormError(
            errorDescription = ErrorState(
                null,
                errorMessageProducer.getErrorMessage(error.code)
                    ?.let { Text(text = it) }
                    ?: Text(text = error.message)
            ),
            errorCode = error.code
        )
    )

    /**
     * A null error list gives an empty result, and a missing message becomes empty text.
     */
    override fun onMultiError(multiError: WHGError.MultiError): DomainOTPResponse =
        MultipleErrorsResult(
            formErrors = multiError.errors?.map {
                FormError(
                    errorCode = it.code,
                    errorDescription = ErrorState(null, Text(text = it.message ?: "")),
                    errorKey = it.userId
                )
            }.orEmpty()
        )

    /**
     * A throwable without a message gives empty text.
     */
    override fun onException(error: ApiResponse.Exception): DomainOTPResponse =
        ErrorResult(FormError(errorDescription = ErrorState(null, Text(text = error.throwable.message ?: ""))))

    override fun onSuccess(input: ApiResponse.Success): DomainOTPResponse {
        // Success data must be an OTPResponse; any other type throws ClassCastException.
        val response = input.data as OTPResponse
        return DomainOTPResponse.Success(
            type = response.type,
            retrievedLoginToken = response.loginToken
        )
    }
}
