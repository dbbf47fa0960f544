package app.registration.mapping

import app.config10.ApiResponseDispatcher
import app.feedback.ErrorState
import app.form.errors.FormError
import app.registration.MultipleErrors
import app.registration.RegistrationError
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import com.pritebex.ballysports.registration.data.models.api.enums.RegistrationErrorsDictionary
import com.pritebex.ballysports.registration.data.models.api.response.RegistrationResponse
import com.pritebex.ballysports.registration.domain.models.DomainRegistration
import errors.ErrorMessageProducer

class RegistrationResponseMapper(private val errorMessageProducer: ErrorMessageProducer) :
    ApiResponseDispatcher() {

    override fun onSuccess(input: ApiResponse.Success<RegistrationResponse>): DomainRegistration {
        with(input.data) {
            // Arguments are positional, so their order must match the DomainRegistration.Success
            // parameters.
            return DomainRegistration.Success(
                type, userId, requireGeo, requestId, token, refreshToken,
                activationEmailSent, interactionPending, interactionsURL
            )
        }
    }

    /**
     * An unknown code leaves iconHint null, and the message is null when the producer has no
     * string for the code. The raw code is always kept on the FormError.
     */
    override fun onSingleError(error: WHGError.SingleError): DomainRegistration {
        // Known registration error codes map to a localized resource text
        val registrationError =
            RegistrationErrorsDictionary.values().find { it.code == error.code }?.resId?.let {
                Text(it)
            }
        return RegistrationError(
            FormError(
                banner = ErrorState(
                    iconHint = registrationError,
                    message = errorMessageProducer.getStringForId(error.code)?.let {
                        Text(text = it)
                    }
                ),
                code = error.code
            )
        )
    }

    override fun onMultiError(multiError: WHGError.MultiError): DomainRegistration {
        // A null error list gives MultipleErrors an empty list. Each entry keeps its field id and
        // code, and a missing message becomes empty text.
        return MultipleErrors(multiError.errors?.map {
            FormError(
                banner = ErrorState(message = Text(text = it.message.orEmpty())),
                fieldIdentifier = it.id,
                code = it.code
            )
        } ?: listOf())
    }

    /**
     * No code is attached here, and a throwable without a message gives empty banner text.
     */
    override fun onException(error: ApiResponse.Exception): DomainRegistration =
        error.run {
            RegistrationError(
                FormError(
                    banner = ErrorState(
                        message = Text(text = throwable.message.orEmpty())
                    )
                )
            )
        }
}
