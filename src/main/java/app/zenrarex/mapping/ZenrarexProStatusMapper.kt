/*
 * Converts status API results into a ZenrarexProSuccess copied field by field from the response
 * data, overriding the four ApiResponseDispatcher hooks; the base class decides which hook runs.
 * The three status strings pass through findZenrarexProStatusEvent, while the other fields are
 * copied unchanged. Since every hook returns Any, callers must check whether they received a
 * ZenrarexProSuccess or IdleState before using the result.
 */
package app.zenrarex.mapping

import networking.mapping.ApiResponseDispatcher
import app.idle.IdleState
import app.idle.Success as ZenrarexProSuccess
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import com.pritebex.ballysports.shuftipro.data.models.api.response.shuftiprostatus.ZenrarexProStatusResponse
import com.pritebex.ballysports.shuftipro.models.enums.ZenrarexProStatusEvent

/**
 * Turns status responses into ZenrarexProSuccess. Every failure path yields IdleState, so callers
 * cannot tell the errors apart.
 */
class ZenrarexProStatusMapper : ApiResponseDispatcher<ZenrarexProStatusResponse, Any>() {
    /**
     * The exception object is not read or logged, so its cause is lost here.
     */
    override fun onException(error: ApiResponse.Exception): Any = IdleState.INSTANCE
    /**
     * Maps the status response to ZenrarexProSuccess.
     */
    override fun onSuccess(input: ApiResponse.Success<ZenrarexProStatusResponse>): Any = with(input.data) {
        // Each status string is converted through findZenrarexProStatusEvent.
        ZenrarexProSuccess(
            addressRequired = addressRequired,
            sessionId = sessionId,
            addressStatus = ZenrarexProStatusEvent.findZenrarexProStatusEvent(addressStatus),
            idStatus = ZenrarexProStatusEvent.findZenrarexProStatusEvent(idStatus),
            ssnStatus = ZenrarexProStatusEvent.findZenrarexProStatusEvent(ssnStatus),
            requestId = requestId,
            ssnRequired = ssnRequired,
            isKycApproved = isKycApproved,
            idRequired = idRequired,
            type = type,
            required = required
        )
    }

    /**
     * The error's contents are ignored; only the idle singleton is returned.
     */
    override fun onSingleError(error: WHGError.SingleError): Any = IdleState.INSTANCE

    /**
     * The error list is discarded unread, matching the single-error path.
     */
    override fun onMultiError(multiError: WHGError.MultiError): Any = IdleState.INSTANCE
}
