/*
 * Reports that biometrics are shown as enabled, with a VIEW action and fixed label. The login
 * category comes from LoginEvent, and the other getters stay null.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;

public final class ViewBiometricsEnabledEvent extends LoginEvent {

    /**
     * Shared instance; equals is not overridden, so a second new instance is not equal to it.
     */
    public static final ViewBiometricsEnabledEvent INSTANCE = new ViewBiometricsEnabledEvent();

    public static final EventName eventName = EventName.VIEW_BIOMETRICS_ENABLED;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.VIEW;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.VIEW_BIOMETRICS_ENABLED;

    @Override
    public final ParamEventLabel getEventLabel() {
        return eventLabel;
    }
}
