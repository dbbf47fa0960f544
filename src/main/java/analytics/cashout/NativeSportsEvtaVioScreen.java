/*
 * Reports a view of the native sports my-bets screen under the shared SCREEN_VIEW name, told apart
 * by its fixed screen name. The screen class starts at NATIVE_SPORTS_MY_BETS and is replaced
 * through setScreenClass, and equals and hashCode make every instance the same value.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenName;

public final class NativeSportsEvtaVioScreen extends GeneralEvent {

    public static final NativeSportsEvtaVioScreen INSTANCE = new NativeSportsEvtaVioScreen();

    public static final EventName eventName = EventName.SCREEN_VIEW;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamScreenName screenName = ParamScreenName.NATIVE_SPORTS_MY_BETS;

    @Override
    public final ParamScreenName getScreenName() {
        return screenName;
    }

    /**
     * Static and writable, so setScreenClass through any instance changes what every
     * NativeSportsEvtaVioScreen reports, including INSTANCE.
     */
    public static ParamScreenClass screenClass5 = ParamScreenClass.NATIVE_SPORTS_MY_BETS;

    @Override
    public final ParamScreenClass getScreenClass() {
        // Reads the static field, not the inherited screenClass instance field, so the base class
        // setter's storage plays no part here.
        return screenClass5;
    }

    @Override
    public final void setScreenClass(ParamScreenClass paramScreenClass) {
        // The value written here stays in place for later events until another call changes it.
        screenClass5 = paramScreenClass;
    }

    @Override
    public final String toString() {
        return "NativeSportsEvtaVio";
    }

    @Override
    public final int hashCode() {
        // Fixed constant, so all instances hash alike, as equals requires.
        return 1894822552;
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances are equal whatever their state; null or another type gives false.
        if (this == other) return true;
        else if (!(other instanceof NativeSportsEvtaVioScreen)) return false;
        else return true;
    }
}
