/*
 * Describes the click that asks to retake an ID photo as fixed constants. Registration supplies
 * the category, the section is pinned to RWID, and the remaining base getters stay null.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection;

public final class ClickIdPhotoRetakeEvent extends RegistrationEvent {

    /**
     * Shared instance; equals is left to Object, so another instance made with the implicit
     * constructor does not compare equal to it.
     */
    public static final ClickIdPhotoRetakeEvent INSTANCE = new ClickIdPhotoRetakeEvent();

    public static final EventName eventName = EventName.CLICK_ID_PHOTO_RETAKE;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.CLICK;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.CLICK_ID_PHOTO_RETAKE;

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
