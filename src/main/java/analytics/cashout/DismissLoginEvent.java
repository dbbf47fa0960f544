/*
 * Reports dismissing the login screen, with a DISMISS action rather than a click and a fixed
 * label. The login category comes from LoginEvent, and the other getters stay null.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;

public final class DismissLoginEvent extends LoginEvent {

    /**
     * Shared instance; equals is inherited, so another new instance is not equal to it.
     */
    public static final DismissLoginEvent INSTANCE = new DismissLoginEvent();

    public static final EventName eventName = EventName.DISMISS_LOGIN;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.DISMISS;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.DISMISS_LOGIN;

    @Override
    public final ParamEventLabel getEventLabel() {
        return eventLabel;
    }
}
