/*
 * Converts each kind of registration API response into a RegistrationResult, and the
 * ApiResponseDispatcher base decides which of the four overrides runs. Success data goes to
 * DomainRegistration.Success. Single errors, multiple errors and exceptions all become FormError
 * values, whose banner text comes from the error dictionary, the injected ErrorMessageProducer or
 * the raw message.
 */
package app.registration.mapping

import networking.mapping.ApiResponseDispatcher
import app.feedback.ErrorState
import app.form.errors.FormError
import app.registration.MultipleErrors
import app.registration.Error as RegistrationError
import app.registration.RegistrationResult
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import com.pritebex.ballysports.registration.data.models.api.enums.RegistrationErrorsDictionary
import com.pritebex.ballysports.registration.data.models.api.response.RegistrationResponse
import com.pritebex.ballysports.registration.domain.models.DomainRegistration
import messages.ErrorMessageProducer

class RegistrationResponseMapper(private val errorMessageProducer: ErrorMessageProducer) :
    ApiResponseDispatcher<RegistrationResponse, RegistrationResult>() {

    override fun onSuccess(input: ApiResponse.Success<RegistrationResponse>): RegistrationResult {
        // Fields are passed by position, so their order must match the DomainRegistration.Success
        // constructor.
        with(input.data) {
            return DomainRegistration.Success(
                type, userId, requireGeo, requestId, token, refreshToken,
                activationEmailSent, interactionPending, interactionsURL
            )
        }
    }

    override fun onSingleError(error: WHGError.SingleError): RegistrationResult {
        // Known registration error codes map to a localized resource text
        val registrationError =
            RegistrationErrorsDictionary.values().find { it.code == error.code }?.resId?.let {
                Text(it)
            }
        // The title is null when the code is not in the dictionary, and the message is null when
        // the producer has no string for the code, so the banner may carry either, both or
        // neither.
        return RegistrationError(
            FormError(
                banner = ErrorState(
                    title = registrationError,
                    message = errorMessageProducer.getStringForId(error.code)?.let {
                        Text(text = it)
                    }
                ),
                code = error.code
            )
        )
    }

    override fun onMultiError(multiError: WHGError.MultiError): RegistrationResult {
        // A null errors list yields MultipleErrors with an empty list, and an entry with a null
        // message gets empty text.
        return MultipleErrors(multiError.errors?.map {
            FormError(
                banner = ErrorState(title = null, message = Text(text = it.message.orEmpty())),
                userId = it.userId,
                code = it.code
            )
        } ?: listOf())
    }

    /**
     * No code is set here, and a throwable without a message gives an empty banner message.
     */
    override fun onException(error: ApiResponse.Exception): RegistrationResult =
        error.run {
            RegistrationError(
                FormError(
                    banner = ErrorState(
                        title = null, message = Text(text = throwable.message.orEmpty())
                    )
                )
            )
        }
}
