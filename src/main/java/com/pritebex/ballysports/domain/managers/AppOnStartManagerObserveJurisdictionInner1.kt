/*
 * Rebuilds jurisdiction-dependent state for a new jurisdiction. It prepares supported-states
 * configuration, initialises the vertical and prepares configuration in that order. It then
 * switches vertical or shows a vertical alert, loads bottom navigation sections and passes a
 * logged-in session to KYC handling.
 */
package com.pritebex.ballysports.domain.managers

import com.pritebex.ballysports.auth.data.managers.kyc.KYCManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import com.pritebex.ballysports.config.BottomNavigationViewManager
import com.pritebex.ballysports.configuration.ConfigurationManager
import com.pritebex.ballysports.domain.managers.vertical.VerticalManager
import com.pritebex.ballysports.networking.managers.configuration.common.SupportedStatesConfigurationManager
import app.providers.VerticalProvider
import app.auth.result.LoggedIn2

class AppOnStartManagerObserveJurisdictionInner1(private val manager: AppOnStartManager) {
    suspend operator fun invoke(it:String?){
        // A null, empty or whitespace-only jurisdiction does nothing.
        if (!it.isNullOrBlank()) {
            manager.supportedStatesConfigurationManager.prepareConfiguration()
            manager.verticalManager.initVertical()
            manager.configurationManager.prepare()
            val currentVertical = manager.verticalManager.verticalProvider.getData()
            val available = manager.verticalManager.availableVerticals
            // The vertical counts as selected only if it is in the available list and
            // isSelectedVertical also agrees.
            val isSelected =
                available.contains(currentVertical) && with(manager.verticalManager) {
                    currentVertical.isSelectedVertical()
                }

            // A core vertical that is not selected switches to the vertical from supported-states
            // config. In every other case, including any non-core vertical, the alert for the
            // current vertical is shown.
            if (manager.verticalManager.isCoreVertical() && !isSelected) {
                manager.verticalManager.handleVerticalSwitch(manager.verticalManager.supportedStatesConfigProvider.getVertical())
            } else {
                manager.verticalManager.showVerticalAlert(currentVertical)
            }

            (manager.bottomNavigationViewManager as BottomNavigationViewManager).loadSections(
                manager.verticalProvider.getData()
            )

            // Initialize KYC after vertical setup
            if (manager.sessionManager.isLoggedIn()) {

                // Only a LoggedIn2 state reaches KYC; any other state is ignored even when
                // isLoggedIn returned true.
                when (val sessionState = manager.sessionManager.sessionState.value) {
                    is LoggedIn2 -> {
                        (manager.kycManager as KYCManager).handleSession(sessionState.session)
                    }

                    else -> {}
                }
            }
        }
    }

}
