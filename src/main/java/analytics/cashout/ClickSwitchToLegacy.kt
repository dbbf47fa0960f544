/*
 * Describes a click that switches back to the legacy view under the beta-switcher category,
 * mirroring ClickSwitchToBetaWidget apart from its event name and label.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

/**
 * The caller must pass the section; it is also the only value used for equality and copy().
 */
data class ClickSwitchToLegacy(override val section: ParamSection) : GeneralEvent() {

    override val eventCategory = ParamEventCategory.CLIENT_BETA_SWITCHER
    override val eventName = EventName.CLICK_SWITCH_TO_LEGACY
    override val eventAction = ParamEventAction.CLICK
    override val eventLabel = ParamEventLabel.SWITCH_TO_LEGACY
}
