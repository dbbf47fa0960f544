/*
 * Logs an analytics event for a sports mode switch made from the menu widget, choosing the beta or
 * the legacy event by direction.
 */
package com.pritebex.ballysports.account.domain.viewModel

import analytics.cashout.ClickSwitchToBetaWidget
import analytics.cashout.ClickSwitchToLegacy
import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import kotlinx.coroutines.launch

internal fun AccountViewModel.logBetaSwitchToAnalytics(toBeta: Boolean) {
    viewModelScope.launch {
        // True logs the switch-to-beta event and false the switch-to-legacy one, and both carry
        // the same menu widget section.
        if (toBeta) {
            analyticsHelper.logEvent(
                ClickSwitchToBetaWidget(
                    section = ParamSection.MENU_WIDGET,
                ),
            )
        } else {
            analyticsHelper.logEvent(
                ClickSwitchToLegacy(
                    section = ParamSection.MENU_WIDGET,
                ),
            )
        }
    }
}
