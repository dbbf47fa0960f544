/*
 * Registration analytics event for viewing a failed registration submission, carrying the optional
 * error text as its tracking context.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.RegistrationType
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import com.pritebex.ballysports.models.domain.Text
import app.error.ErrorState
import app.error.TrackingContext as CommonUtils

/**
 * Unlike the step events, the section is not a constructor argument: callers pass the registration
 * type and ParamSection.fromRegistrationType derives the section from it.
 */
data class RegistrationSubmissionFailed(val errorMessage: Text?, val registrationType: RegistrationType) : RegistrationEvent() {
    override val eventName: EventName = EventName.VIEW_REGISTRATION_SUBMISSION_ERROR
    override val eventAction: ParamEventAction = ParamEventAction.VIEW
    override val eventLabel: ParamEventLabel = ParamEventLabel.VIEW_REGISTRATION_SUBMISSION_ERROR
    override val section: ParamSection = ParamSection.fromRegistrationType(registrationType)

    /**
     * A null errorMessage is still wrapped in ErrorState, so this event always overrides the
     * tracking context, even when it has no message.
     */
    override val trackingContext: CommonUtils = ErrorState(errorMessage)
}
