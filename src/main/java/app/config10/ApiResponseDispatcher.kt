/*
 * Routes an API response to one of four abstract handlers that a subclass implements: success,
 * single error, multiple errors or exception.
 */
package app.config10

import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError

abstract class ApiResponseDispatcher {

    /**
     * Failures are split by error type, and any other response or error type throws
     * NoWhenBranchMatchedException.
     */
    fun dispatch(input: ApiResponse<*>) = when (input) {
        is ApiResponse.Success -> onSuccess(input)
        is ApiResponse.Failure -> when (val error = input.error) {
            is WHGError.SingleError -> onSingleError(error)
            is WHGError.MultiError -> onMultiError(error)
            else -> throw NoWhenBranchMatchedException()
        }
        is ApiResponse.Exception -> onException(input)
        else -> throw NoWhenBranchMatchedException()
    }

    abstract fun onSuccess(success: ApiResponse.Success<*>): Any
    abstract fun onSingleError(error: WHGError.SingleError): Any
    abstract fun onMultiError(error: WHGError.MultiError): Any
    abstract fun onException(exception: ApiResponse.Exception): Any
}
