/*
 * Describes a failed biometric login as a LoginEvent with a view action, carrying the error
 * message as the tracking context in the same way as LoginFailed.
 */
package analytics.cashout

import app.error.ErrorState
import app.error.TrackingContext as CommonUtils
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.models.domain.Text

data class ViewBiometricsFailed(val errorMessage: Text?) : LoginEvent() {
    override val eventName = EventName.VIEW_BIOMETRICS_FAILED
    override val eventAction = ParamEventAction.VIEW
    override val eventLabel = ParamEventLabel.VIEW_BIOMETRICS_FAILED
    /**
     * Created once at construction and shared by every read of trackingContext.
     */
    private val errorState = ErrorState(errorMessage)
    override val trackingContext: CommonUtils
        get() = errorState
}
