package com.pritebex.ballysports.navigation

import app.config4.CombinedConfiguration

/**
 * Forced-update handler. On each configuration emission it asks the
 * configuration manager whether the app version is supported, dismisses
 * the forced-update info page when it is and shows it when it is not.
 */
internal class ForcedUpdateHandler(
    private val navigator: InfoPageNavigator,
) : suspend (CombinedConfiguration) -> Unit {
    override suspend fun invoke(configuration: CombinedConfiguration) {
        // The emitted configuration is not read here. Support is re-queried on every emission, and
        // a null answer leaves the page as it is.
        val isCurrentlyEnabled = navigator.configurationManager.isAppVersionSupported()
        val factory = navigator.infoPageFactory
        when (isCurrentlyEnabled) {
            true -> navigator.dismissInfoPage(factory.forcedUpdate())
            false -> navigator.showInfoPage(factory.forcedUpdate())
            null -> Unit
        }
    }
}
