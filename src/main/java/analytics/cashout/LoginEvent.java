/*
 * Fixes the category to LOGIN for every subclass; the final getter stops them overriding it.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory;

public abstract class LoginEvent extends AnalyticsEvent {

    /**
     * An instance field rather than a static one, so each event object holds its own copy of the
     * same constant.
     */
    public final ParamEventCategory category = ParamEventCategory.LOGIN;

    @Override
    public final ParamEventCategory getEventCategory() {
        return category;
    }

}
