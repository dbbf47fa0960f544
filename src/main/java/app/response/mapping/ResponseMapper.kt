/*
 * Overrides four ApiResponseDispatcher handlers to turn Braze-token API responses into results: a
 * DomainBrazeTokenResponse.Success with the token fields, or Failure and MultiFailure wrappers
 * around FormError banners.
 */
package app.response.mapping

import networking.mapping.ApiResponseDispatcher
import app.errors.ErrorMessageProducer
import app.feedback.ErrorState
import app.form.errors.FormError
import brazetoken.BrazeTokenBase
import tokenresponse.Failure
import tokenresponse.MultiFailure
import com.pritebex.ballysports.auth.data.models.api.response.braze.BrazeTokenResponse
import com.pritebex.ballysports.auth.domain.models.braze.DomainBrazeTokenResponse
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError

class ResponseMapper(
    val errorMessageProducer: ErrorMessageProducer
): ApiResponseDispatcher<BrazeTokenResponse, BrazeTokenBase>() {
    /**
     * Copies type, token, session id and request id from the payload in that order, without
     * checking any of them.
     */
    override fun onSuccess(input: ApiResponse.Success<BrazeTokenResponse>): BrazeTokenBase {
        val response = input.data
        return DomainBrazeTokenResponse.Success(
            response.type,
            response.token,
            response.sessionid,
            response.requestid
        )
    }

    /**
     * An exception with no message gives an empty banner text rather than a null one, and no error
     * code is attached.
     */
    override fun onException(error: ApiResponse.Exception) =
        Failure(
            FormError(
                banner = ErrorState(
                    title = null, message = Text(text = error.exception.message.orEmpty())
                )
            )
        )

    /**
     * Banner text is looked up by error code; if the producer returns null the message stays null,
     * but the code is still kept.
     */
    override fun onSingleError(error: WHGError.SingleError) =
        Failure(
            FormError(
                banner = ErrorState(
                    title = null, message = errorMessageProducer.getStringForId(error.code)?.let {
                        Text(text = it)
                    }
                ),
                code = error.code
            )
        )

    /**
     * Each error becomes its own FormError; a null error list gives an empty MultiFailure.
     */
    override fun onMultiError(multiError: WHGError.MultiError) =
        MultiFailure(
            multiError.errors?.map {
                FormError(
                    banner = ErrorState(
                        title = null, message = Text(text = it.message.orEmpty())
                    ),
                    userId = it.userId,
                    code = it.code
                )
            }.orEmpty()
        )
}
