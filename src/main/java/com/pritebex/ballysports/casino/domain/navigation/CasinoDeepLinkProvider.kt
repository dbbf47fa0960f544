/*
 * Supplies the game-info deep-link route template, choosing the bottom-sheet route or the
 * full-screen route from the current casino configuration.
 */
package com.pritebex.ballysports.casino.domain.navigation

import casinoconfig.CasinoConfigurationProvider
import app.casino2.CasinoSettingsProvider
import casino3.CasinoGameMapper
import app.deeplink.DeepLinkProvider

class CasinoDeepLinkProvider(
    val casinoConfigurationProvider: CasinoConfigurationProvider
   ) : DeepLinkProvider {
    override fun gameInfoDeepLink(): String {
        // A missing config, a missing gameInfo or a null flag all fail the == true test, so each
        // falls back to the full-screen gameinfo route.
        val isBottomSheet =
            casinoConfigurationProvider.currentCasinoConfig()?.gameInfo?.showAsBottomSheet == true
        // The {launchkey} placeholder is returned unfilled inside the template.
        return if (isBottomSheet)
            "android-app://gameinfobottomsheet/{launchkey}"
        else
            "android-app://gameinfo/{launchkey}"
    }

    override fun prepareDeepLinks() {
    }

    override fun clearDeepLinks() {
    }

    override fun refreshDeepLinks() {
    }

    override fun releaseDeepLinks() {
    }
}
