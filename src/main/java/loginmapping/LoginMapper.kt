package loginmapping

import app.feedback.ErrorState
import app.form.errors.FormError
import com.pritebex.ballysports.auth.data.models.api.response.login.LoginResponse
import com.pritebex.ballysports.auth.domain.models.login.DomainLoginResponse
import com.pritebex.ballysports.auth.domain.models.login.DomainOtpDetails
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import messages.ErrorMessageProducer
import networking.mapping.ApiResponseDispatcher

/**
 * Maps the auth/login outcomes, as the other auth mappers do: the body to Success; a single
 * error to its localized message (the server's text when none is configured) with its code;
 * each entry of a multi error to its message, user id and code; an exception to its message.
 */
class LoginMapper(private val errorMessageProducer: ErrorMessageProducer) :
    ApiResponseDispatcher<LoginResponse, DomainLoginResponse>() {

    override fun onSuccess(input: ApiResponse.Success<LoginResponse>): DomainLoginResponse =
        with(input.data) {
            DomainLoginResponse.Success(
                type = type,
                loginToken = loginToken,
                userId = userId,
                requireGeo = requireGeo,
                requireOtp = requireOtp,
                phoneVerified = phoneVerified,
                otp = otp?.let { DomainOtpDetails(it.channel, it.address, it.expireAt, it.expireInSeconds) }
            )
        }

    override fun onSingleError(error: WHGError.SingleError): DomainLoginResponse {
        val message = errorMessageProducer.getErrorMessage(error.code) ?: error.message
        return DomainLoginResponse.Error(FormError(banner = ErrorState(null, Text(string = message)), code = error.code))
    }

    override fun onMultiError(multiError: WHGError.MultiError): DomainLoginResponse =
        DomainLoginResponse.MultipleErrors(
            multiError.errors?.map {
                FormError(
                    banner = ErrorState(null, Text(string = it.message.orEmpty())),
                    userId = it.userId,
                    code = it.code
                )
            }.orEmpty()
        )

    override fun onException(error: ApiResponse.Exception): DomainLoginResponse =
        DomainLoginResponse.Error(FormError(banner = ErrorState(null, Text(string = error.throwable.message.orEmpty()))))
}
