/*
 * Registration analytics event for a click on the step 4 submit button; the name, action and label
 * are fixed and the caller picks the section.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

/**
 * Equality, hashCode and copy use section only, since the body values are the same constants for
 * every instance.
 */
data class ClickSubmitStep4Button(override val section: ParamSection) : RegistrationEvent() {
    override val eventName: EventName = EventName.CLICK_SUBMIT_STEP_4_BUTTON
    override val eventAction: ParamEventAction = ParamEventAction.CLICK
    override val eventLabel: ParamEventLabel = ParamEventLabel.CLICK_SUBMIT_STEP_4_BUTTON
}
