/*
 * Maps each outcome of a refresh call to a DomainRefreshResponse. A success keeps only the refresh
 * token, and every error becomes a FormError whose ErrorState banner has a null first argument.
 * Only the single-error case consults errorMessageProducer; multiple errors and exceptions show
 * the server or throwable message as given.
 */
package app.networking.errors

import app.feedback.ErrorState
import app.form.errors.FormError
import app.messages.ErrorMessageProducer
import networking.mapping.ApiResponseDispatcher
import com.pritebex.ballysports.auth.domain.models.refresh.DomainRefreshResponse.Error as ErrorResult
import com.pritebex.ballysports.auth.domain.models.refresh.DomainRefreshResponse.MultipleErrors as MultipleErrorsResult
import com.pritebex.ballysports.auth.data.models.api.response.refresh.RefreshResponse
import com.pritebex.ballysports.auth.domain.models.refresh.DomainRefreshResponse
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError

class ErrorResponseMapper(
  val errorMessageProducer: ErrorMessageProducer
) : ApiResponseDispatcher<RefreshResponse, DomainRefreshResponse>() {
  override fun onSuccess(input: ApiResponse.Success<RefreshResponse>): DomainRefreshResponse.Success {
    return DomainRefreshResponse.Success(input.data.refreshToken)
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
      FormError(ErrorState(null, text), code = error.code)
    )
  }

  /**
   * A null errors list gives an empty MultipleErrors, and a null message gives empty banner text;
   * code and userId are copied for each error.
   */
  override fun onMultiError(multiError: WHGError.MultiError): MultipleErrorsResult {
    return MultipleErrorsResult(
      errors = multiError.errors?.map { error ->
        FormError(
          banner = ErrorState(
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
   * No error code is set here, and a throwable without a message gives empty text.
   */
  override fun onException(error: ApiResponse.Exception): ErrorResult {
    return ErrorResult(
      FormError(
        ErrorState(null, Text(text = error.throwable.message.orEmpty())),
      )
    )
  }
}
