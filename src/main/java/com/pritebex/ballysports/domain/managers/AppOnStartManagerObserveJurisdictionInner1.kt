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
        // A null or blank jurisdiction skips all setup; each later non-blank value runs it again.
        if (!it.isNullOrBlank()) {
            (manager.supportedStatesConfigurationManager as SupportedStatesConfigurationManager).prepareConfiguration()
            (manager.verticalManager as VerticalManager).initVertical()
            (manager.configurationManager as ConfigurationManager).prepare()
            val currentVertical = ((manager.verticalManager as VerticalManager).verticalProvider as VerticalProvider).getData()
            val available = (manager.verticalManager as VerticalManager).availableVerticals
            // The current vertical counts as selected only if it is also among the available
            // verticals.
            val isSelected =
                available.contains(currentVertical) && with(manager.verticalManager as VerticalManager) {
                    currentVertical.isSelectedVertical()
                }

            // A core vertical that is not selected switches to the default vertical; any other
            // case alerts about the current one.
            if ((manager.verticalManager as VerticalManager).isCoreVertical() && !isSelected) {
                (manager.verticalManager as VerticalManager).handleVerticalSwitch((manager.verticalManager as VerticalManager).supportedStatesConfigProvider.getVertical())
            } else {
                (manager.verticalManager as VerticalManager).showVerticalAlert(currentVertical)
            }

            (manager.bottomNavigationViewManager as BottomNavigationViewManager).loadSections(
                (manager.verticalProvider as VerticalProvider).getData()
            )

            // Initialize KYC after vertical setup
            if ((manager.sessionManager as SessionManager2).isLoggedIn()) {

                // Only a LoggedIn2 state hands its session to KYC; other states are ignored even
                // when isLoggedIn is true.
                when (val sessionState = (manager.sessionManager as SessionManager2).sessionState.value) {
                    is LoggedIn2 -> {
                        (manager.kycManager as KYCManager).handleSession(sessionState.session)
                    }

                    else -> {}
                }
            }
        }
    }

}
