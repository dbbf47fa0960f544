package app.zenrarex.mapping

import app.config10.ApiResponseDispatcher
import app.idle.IdleState
import app.idle.ZenrarexProSuccess
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import com.pritebex.ballysports.shuftipro.data.models.api.response.shuftiprostatus.ZenrarexProStatusResponse
import com.pritebex.ballysports.shuftipro.models.enums.ZenrarexProStatusEvent

/**
 * Turns status responses into ZenrarexProSuccess. Every failure path yields IdleState, so callers
 * cannot tell the errors apart.
 */
class ZenrarexProStatusMapper : ApiResponseDispatcher() {
    override fun onException(error: ApiResponse.Exception) = IdleState
    /**
     * Throws ClassCastException when the data is not a ZenrarexProStatusResponse.
     */
    override fun onSuccess(input: ApiResponse.Success): Any = with(input.data as ZenrarexProStatusResponse) {
        // Each status string is converted through findZenrarexProStatusEvent, and requested is taken
        // from required.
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
            requested = required
        )
    }

    override fun onSingleError(error: WHGError.SingleError): Any = IdleState

    override fun onMultiError(multiError: WHGError.MultiError): Any = IdleState
}
