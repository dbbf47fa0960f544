/*
 * Registration analytics event for viewing an inline error on step 4, carrying the optional error
 * text alongside the section the caller supplies.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import com.pritebex.ballysports.models.domain.Text
import app.error.ErrorState
import app.error.TrackingContext as CommonUtils

/**
 * Both errorMessage and section are constructor values, so two events with the same text and
 * section compare equal.
 */
data class ViewInlineErrorRegStep4(val errorMessage: Text?, override val section: ParamSection) : RegistrationEvent() {
    override val eventName: EventName = EventName.VIEW_INLINE_ERROR_REG_STEP_4
    override val eventAction: ParamEventAction = ParamEventAction.VIEW
    override val eventLabel: ParamEventLabel = ParamEventLabel.VIEW_INLINE_ERROR_REG_STEP_4

    /**
     * A null errorMessage is still wrapped in ErrorState, so this event always sets a tracking
     * context.
     */
    override val trackingContext: CommonUtils = ErrorState(errorMessage)
}
