package networking.mapping

import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError

/**
 * Base of the auth response mappers: routes an API response of body type I to one of four
 * callbacks, one for each outcome, and returns what that callback builds (O).
 */
abstract class ApiResponseDispatcher<I, O> {

    /**
     * A failure is further split by error kind. An error that is neither single nor multi throws
     * NoWhenBranchMatchedException.
     */
    fun map(input: ApiResponse<I>): O = when (input) {
        is ApiResponse.Success -> onSuccess(input)
        is ApiResponse.Failure -> when (val error = input.error) {
            is WHGError.SingleError -> onSingleError(error)
            is WHGError.MultiError -> onMultiError(error)
            else -> throw NoWhenBranchMatchedException()
        }
        is ApiResponse.Exception -> onException(input)
    }

    abstract fun onSuccess(input: ApiResponse.Success<I>): O
    abstract fun onSingleError(error: WHGError.SingleError): O
    abstract fun onMultiError(multiError: WHGError.MultiError): O
    abstract fun onException(error: ApiResponse.Exception): O
}
