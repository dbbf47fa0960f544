/*
 * Fixes the category to REGISTRATION; the final getter stops subclasses from replacing it, and the
 * value is held per instance rather than statically.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory;

public abstract class RegistrationEvent extends AnalyticsEvent {

    public final ParamEventCategory category = ParamEventCategory.REGISTRATION;

    @Override
    public final ParamEventCategory getEventCategory() {
        return category;
    }

}
