package com.pritebex.ballysports.configuration

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.compose.runtime.D_2
import app.compose.runtime.H_2
import content.Content

/**
 * The list always has two entries. Without SPORTS the second still runs but does no work, so
 * positions stay fixed.
 */
fun ConfigurationManager.prepareSharedConfigurationDeferred(
    scope: D_2,
    contents: List<Content>
): List<H_2<Unit>> {
    // Both preparations start concurrently in the given scope, with default context and start
    return listOf(
        d_2.d(scope, null, { currencyConfiguration.prepareCurrencyConfiguration() }, 3),
        d_2.d(scope, null, {
            if (contents.contains(Content.SPORTS)) sportsCommonConfigurationManager.prepareConfigurations()
        }, 3)
    )
}
