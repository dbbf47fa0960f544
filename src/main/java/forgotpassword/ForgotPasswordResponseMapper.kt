/*
 * Maps each forgot-password API response variant to a ForgotPasswordBase result. A success becomes
 * a domain success response, and an exception or single error becomes an ErrorResult wrapping one
 * FormError. A multi-error becomes a MultipleErrorsResult with one FormError per error. Only the
 * single-error path resolves its text through the injected ErrorMessageProducer, using the error
 * code.
 */
package forgotpassword

import networking.mapping.ApiResponseDispatcher
import app.feedback.ErrorState
import app.form.errors.FormError
import app.result4.ErrorResult
import app.result4.MultipleErrorsResult
import com.pritebex.ballysports.auth.data.models.api.response.forgotpassword.ForgotPasswordResponse
import com.pritebex.ballysports.auth.domain.models.forgotpassword.DomainForgotPasswordResponse
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import app.errormessages.ErrorMessageProducer

public class ForgotPasswordResponseMapper(private val errorMessageProducer: ErrorMessageProducer) : ApiResponseDispatcher<ForgotPasswordResponse, ForgotPasswordBase>() {

    /**
     * Copies the type, requestId and token into the domain success response.
     */
    override fun onSuccess(input: ApiResponse.Success<ForgotPasswordResponse>) = input.data.let { response ->
        DomainForgotPasswordResponse.Success(response.type, response.requestId, response.token)
    }

    override fun onException(error: ApiResponse.Exception): ForgotPasswordBase {
        // A null exception message gives an empty banner text, not a null one.
        val formError = FormError(banner = ErrorState(null, Text(text = error.exception.message ?: "")))
        return ErrorResult(formError)
    }

    override fun onSingleError(error: WHGError.SingleError): ForgotPasswordBase {
        // An unknown code gives a null banner text, while the code itself is still kept on the
        // FormError.
        val text = errorMessageProducer.getErrorMessage(error.code)?.let { Text(text = it) }
        val formError = FormError(banner = ErrorState(null, text), code = error.code)
        return ErrorResult(formError)
    }

    override fun onMultiError(multiError: WHGError.MultiError): ForgotPasswordBase {
        // A null error list gives a MultipleErrorsResult with an empty list, not a failure.
        val formErrors = multiError.errors?.map { error ->
            FormError(
                banner = ErrorState(null, Text(text = error.message ?: "")),
                userId = error.userId,
                code = error.code
            )
        } ?: emptyList()

        return MultipleErrorsResult(formErrors)
    }
}
