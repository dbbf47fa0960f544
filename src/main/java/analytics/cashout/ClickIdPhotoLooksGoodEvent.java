/*
 * Describes the click that accepts an ID photo as fixed constants. The category comes from
 * RegistrationEvent and the section is pinned to RWID; screen, value and the remaining getters
 * stay null.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection;

public final class ClickIdPhotoLooksGoodEvent extends RegistrationEvent {

    /**
     * Shared instance; since equals is inherited from Object, a separately constructed instance
     * compares by identity and is not equal to this one.
     */
    public static final ClickIdPhotoLooksGoodEvent INSTANCE = new ClickIdPhotoLooksGoodEvent();

    public static final EventName eventName = EventName.CLICK_ID_PHOTO_LOOKS_GOOD;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.CLICK;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.CLICK_ID_PHOTO_LOOKS_GOOD;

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
