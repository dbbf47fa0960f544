/*
 * Launches shared, sports and casino configuration preparation concurrently in the given scope and
 * returns the three Deferred results in that order. The sports and casino tasks complete with null
 * when their content type is not in the list.
 */
package com.pritebex.ballysports.configuration

import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal fun ConfigurationManager.prepareDeferredTasks(scope: CoroutineScope, contentTypes: List<ContentType>) = listOf(
    scope.async { prepareSharedConfiguration(contentTypes) },
    scope.async { contentTypes.firstOrNull { it == SportsContent } ?: return@async null; prepareSportsConfigurationJobs(this@prepareDeferredTasks, SportsContent) },
    scope.async {
        contentTypes.firstOrNull { it == CasinoContent } ?: return@async null
        appContentConfigurationManager.prepareConfiguration(CasinoContent)
        prepareCasinoConfiguration(this@prepareDeferredTasks, CasinoContent)
    }
)
