/*
 * Derives a same-game-parlay status from the content configuration flow and exposes it as a
 * read-only StateFlow. On construction it launches a collector in the given scope. Each emitted
 * configuration sets ENABLED only when sameGameParlay.enabled is true, and DISABLED otherwise,
 * including when the configuration or its section is null.
 */
package com.pritebex.ballysports.cyvatra

import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A class that manages the SGP status using a [MutableStateFlow].
 */
class SGPManager(private val appContentManager: AppContentConfigurationManager, coroutineScope: CoroutineScope) {

    /**
     * Starts at UNKNOWN, so readers can tell that no configuration has arrived yet.
     */
    private val mutableStatus = MutableStateFlow(SGPStatus.UNKNOWN)
    val status = mutableStatus.asStateFlow()

    init {
        coroutineScope.launch {
            // The block never suspends, so collectLatest writes every emitted value.
            appContentManager.contentConfigFlow.collectLatest { contentConfiguration ->
                val sgpStatus = if (contentConfiguration?.sameGameParlay?.enabled == true) {
                    SGPStatus.ENABLED
                } else {
                    SGPStatus.DISABLED
                }
                mutableStatus.value = sgpStatus
            }
        }
    }
}
