/*
 * Holds the maintenance screen state in a MutableStateFlow that starts at LoadingState2 and
 * switches to MainContent once maintenance details are available. Construction starts a collection
 * in viewModelScope, so the collection ends when the ViewModel is cleared.
 */
package com.pritebex.ballysports.presentation.appmaintenance

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import maintenance.AppMaintenanceConfiguration
import flows.collectWithAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Log
import app.providers.ManagerHolder
import app.maincontent.AppMaintenanceUiState
import app.maincontent.LoadingState2
import app.maincontent.MainContent
import web.WebPageUrlBuilder

class AppMaintenanceViewModel(
    val manager: AppMaintenanceConfiguration,
    val provider: ManagerHolder,
    val webPageUrlBuilder: WebPageUrlBuilder,
    productName: String,
) : BaseViewModel() {
    val uiState =
        MutableStateFlow<AppMaintenanceUiState>(LoadingState2.INSTANCE)

    init {
        listenForAppMaintenanceConfiguration()
    }

    private fun listenForAppMaintenanceConfiguration() {
        viewModelScope.launch {
            // The emitted value is only checked for null. The details are read from
            // provider.manager's current configuration snapshot rather than from the emitted
            // value, so a null emission or missing details leave the previous state in place.
            manager.configuration.collectWithAction {
                if (it != null) {
                    val domain = provider.manager.configuration.value?.domainAppMaintenanceDetails
                    if (domain != null) {
                        // Every image path goes through resolveUrl. The title is uppercased, so
                        // "Back soon" becomes "BACK SOON".
                        val icon = webPageUrlBuilder.resolveUrl(domain.headerLogo)
                        MainContent(
                            headerLogoUrl = icon,
                            title = domain.title?.uppercase(),
                            subtitle = domain.subtitleText,
                            description = domain.descriptionText,
                            footerImageUrl = webPageUrlBuilder.resolveUrl(domain.footerImage),
                            buttonText = domain.buttonText,
                            buttonLink = domain.buttonUrl,
                            backgroundImage = webPageUrlBuilder.resolveUrl(domain.backgroundImage),
                        ).apply {
                            Log.logger.v(toString(), tag = "AppMaintenanceViewModel")
                            // Each qualifying emission replaces the state with a freshly built
                            // MainContent, after its toString has been logged.
                            uiState.value = this
                        }
                    } else {
                        Log.logger.v("Domain particular is NULL.", tag = "AppMaintenanceViewModel")
                    }
                }
            }
        }
    }
}
