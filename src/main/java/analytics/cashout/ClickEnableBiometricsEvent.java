/*
 * Reports a click on enabling biometrics with a fixed click action and label. The login category
 * comes from LoginEvent, and section, screen and value stay null.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;

public final class ClickEnableBiometricsEvent extends LoginEvent {

    /**
     * Shared instance; equals falls back to identity, so a second new instance is not equal to it.
     */
    public static final ClickEnableBiometricsEvent INSTANCE = new ClickEnableBiometricsEvent();

    public static final EventName eventName = EventName.CLICK_ENABLE_BIOMETRICS;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.CLICK;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.CLICK_ENABLE_BIOMETRICS;

    @Override
    public final ParamEventLabel getEventLabel() {
        return eventLabel;
    }
}
