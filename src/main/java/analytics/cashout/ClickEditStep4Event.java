/*
 * Describes the click on edit at registration step 4 as fixed constants. The category comes from
 * RegistrationEvent and the section is pinned to RWID, while the other base getters stay null.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection;

public final class ClickEditStep4Event extends RegistrationEvent {

    /**
     * Shared instance; equals is not overridden, so another instance built with the implicit
     * constructor compares by identity and is not equal to this one.
     */
    public static final ClickEditStep4Event INSTANCE = new ClickEditStep4Event();

    public static final EventName eventName = EventName.CLICK_EDIT_STEP_4;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.CLICK;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.CLICK_EDIT_STEP_4;

    @Override
    public final ParamEventLabel getEventLabel() {
        return eventLabel;
    }

    public static final ParamSection section = ParamSection.RWID;

    @Override
    public final ParamSection getSection() {
        return section;
    }
}
