package app.networking.errors

import app.feedback.ErrorState
import app.form.errors.FormError
import app.messages.ErrorMessageProducer
import app.config10.ApiResponseDispatcher
import result4.ErrorResult
import result4.MultipleErrorsResult
import com.pritebex.ballysports.auth.data.models.api.response.refresh.RefreshResponse
import com.pritebex.ballysports.auth.domain.models.refresh.DomainRefreshResponse
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError

internal class ErrorResponseMapper(
  val errorMessageProducer: ErrorMessageProducer
) : ApiResponseDispatcher() {
  override fun onSuccess(input: ApiResponse.Success<RefreshResponse>): DomainRefreshResponse.Success {
    return DomainRefreshResponse.Success(input.data.payload)
  }

  override fun onSingleError(error: WHGError.SingleError): ErrorResult {
    // Prefer the localized message for the error code, falling back to the server message.
    val localizedMessage = errorMessageProducer[error.code]
    val text = if (localizedMessage != null) {
      Text(text = localizedMessage)
    } else {
      Text(text = error.message)
    }
    return ErrorResult(
      FormError(ErrorState(null, text), error.code, 2)
    )
  }

  override fun onMultiError(multiError: WHGError.MultiError): MultipleErrorsResult {
    return MultipleErrorsResult(
      formErrors = multiError.errors?.map { error ->
        FormError(
          state = ErrorState(
            null,
            Text(text = error.message.orEmpty())
          ),
          code = error.code,
          userId = error.userId,
        )
      }.orEmpty()
    )
  }

  /**
   * Carries no error code. A throwable without a message shows empty text.
   */
  override fun onException(error: ApiResponse.Exception): ErrorResult {
    return ErrorResult(
      FormError(
        ErrorState(null, Text(text = error.throwable.message.orEmpty())),
        null,
        6
      )
    )
  }
}
