package com.pritebex.ballysports.configuration

import app.content.ContentType
import app.content.SportsContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * The list always has two entries. Without SPORTS the second still runs but does no work, so
 * positions stay fixed.
 */
fun ConfigurationManager.prepareSharedConfigurationDeferred(
    scope: CoroutineScope,
    contents: List<ContentType>
): List<Deferred<Unit>> {
    // Both preparations start concurrently in the given scope, with default context and start
    return listOf(
        scope.async { currencyConfiguration.prepareCurrencyConfiguration() },
        scope.async {
            if (contents.contains(SportsContent)) sportsCommonConfigurationManager.prepareConfigurations()
        }
    )
}
