/*
 * Prepares sports configuration in two phases: a setup step for the given content type runs to
 * completion, then thirteen preparation calls on the manager and its sub-managers run
 * concurrently, and their results come back as one list.
 */
package com.pritebex.ballysports.configuration

import app.content.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.prepareSportsConfigurationJobs(
    configurationManager: ConfigurationManager,
    contentType: ContentType
): List<Any?> {
    // Joining here keeps every preparation below from starting until setup has finished; the
    // setup's own result is discarded.
    async {
        configurationManager.sportsConfigurationSetup(contentType)
    }.join()

    // awaitAll returns results in the same order as this list, typed Any? because the calls return
    // different types, and throws if any call fails.
    return listOf(
        async { configurationManager.sportsDeferred1() },
        async { configurationManager.sportsDeferred2() },
        async { configurationManager.sportsDeferred3(contentType) },
        async { configurationManager.complianceConfigurationManager.prepareConfiguration(
            contentType
        )
        },
        async { configurationManager.viewConfigurationManager.prepareConfiguration(contentType) },
        async {
            configurationManager.bottomNavigationConfigurationManager
                .prepareBottomNavigationConfiguration()
        },
        async {
            configurationManager.footerConfigurationManager.prepareConfigurationForVertical(
                contentType
            )
        },
        async { configurationManager.assetsConfigurationManager.prepareConfiguration() },
        async { configurationManager.whatsNewConfigurationManager.prepareConfiguration() },
        async { configurationManager.sportsDeferred10(contentType) },
        async { configurationManager.sportsDeferred11() },
        async { configurationManager.sportsDeferred12() },
        async { configurationManager.sportsDeferred13() }
    ).awaitAll()
}
