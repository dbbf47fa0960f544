/*
 * Defines the common shape of an analytics event: a subclass must name its event and may override
 * any other getter, each of which returns null here so a caller can read null as "parameter not
 * set". The four public fields are plain mutable slots that this class never fills in. Screen
 * class is the one parameter backed by a settable instance field rather than by a fixed getter
 * alone.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamBetaMode;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection;
import com.pritebex.ballysports.models.enums.OddsFormatOptions;

import app.placement.CommonUtils;

public abstract class AnalyticsEvent {

    public Long timestamp;

    public OddsFormatOptions oddsFormat;

    public String text;

    public ParamBetaMode betaMode;

    /**
     * The one member a concrete subclass must supply; the other getters are optional overrides.
     */
    public abstract EventName getEventName();

    public ParamEventAction getEventAction() {
        return null;
    }

    public ParamEventCategory getEventCategory() {
        return null;
    }

    public ParamEventLabel getEventLabel() {
        return null;
    }

    public com.launchdarkly.sdk.android.S_2 getExperiment() {
        return null;
    }

    public CommonUtils getTrackingContext() {
        return null;
    }

    /**
     * Set through setScreenClass and returned as is by getScreenClass unless a subclass overrides
     * both, as the native sports screen events do.
     */
    public ParamScreenClass screenClass;

    public void setScreenClass(ParamScreenClass paramScreenClass) {
        screenClass = paramScreenClass;
    }

    public ParamScreenClass getScreenClass() {
        return screenClass;
    }

    public ParamScreenName getScreenName() {
        return null;
    }

    public ParamSection getSection() {
        return null;
    }

    public Double getValue() {
        return null;
    }

}
