/*
 * Reports a view of the login screen with a VIEW action and fixed label, under the login category
 * inherited from LoginEvent. The remaining base getters stay null.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;

public final class ViewLoginScreenEvent extends LoginEvent {

    /**
     * Shared instance; equality is by identity, so a separately built instance is not equal to it.
     */
    public static final ViewLoginScreenEvent INSTANCE = new ViewLoginScreenEvent();

    public static final EventName eventName = EventName.VIEW_LOGIN_SCREEN;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.VIEW;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.VIEW_LOGIN_SCREEN;

    @Override
    public final ParamEventLabel getEventLabel() {
        return eventLabel;
    }
}
