package analytics.cashout

import app.error.TrackingContext as CommonUtils
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamBetaMode
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import com.pritebex.ballysports.models.enums.OddsFormatOptions

/**
 * Base of every analytics event. Only eventName must be supplied; every other getter returns
 * null unless a subclass overrides it with the parameter it reports.
 */
abstract class AnalyticsEvent {

    /**
     * These public mutable fields are null until assigned, since no constructor sets them.
     */
    @JvmField
    var timestamp: Long? = null

    @JvmField
    var oddsFormat: OddsFormatOptions? = null

    @JvmField
    var text: String? = null

    @JvmField
    var betaMode: ParamBetaMode? = null

    abstract val eventName: EventName

    open val eventAction: ParamEventAction? get() = null

    open val eventCategory: ParamEventCategory? get() = null

    open val eventLabel: ParamEventLabel? get() = null

    /**
     * Returns null by default. Subclasses override it only when they report a value.
     */
    open val experiment: app.error.FormattedError? get() = null

    open val trackingContext: CommonUtils? get() = null

    /**
     * Per-instance screen class. Subclasses that keep their own static field override both getter
     * and setter, so this field is then never read.
     */
    open var screenClass: ParamScreenClass? = null

    open val screenName: ParamScreenName? get() = null

    open val section: ParamSection? get() = null

    open val value: Double? get() = null
}
