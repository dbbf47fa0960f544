/*
 * Handles a game being closed. When the suggested-games flag was set, it rechecks the pop-up
 * config and refreshes data in the lifecycle scope. It then always clears the flag and cancels the
 * provider's config job.
 */
package com.pritebex.ballysports.casino.domain.manager

import androidx.lifecycle.LifecycleCoroutineScope
import casinoconfig.DfgConfigProvider
import dfg.DfgViewConfigManager
import gamemanager.GameClosedStateManager
import kotlinx.coroutines.launch

internal class CasinoGameClosedStateManager(
    private val dfgPopUpConfigProvider: DfgConfigProvider,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val dfgViewConfigManager: DfgViewConfigManager,
) : GameClosedStateManager {
    var pendingClose = false
    /**
     * Delegates to pendingClose, so both properties read and write one stored flag.
     */
    override var suggestedGamesPosted by this::pendingClose
    override fun onGameClosed() {
        lifecycleCoroutineScope.launch {
            if (pendingClose) {
                dfgPopUpConfigProvider.checkDfgPopUpConfigState()
                dfgViewConfigManager.refreshDfgData(null)
            }
            pendingClose = false
            dfgPopUpConfigProvider.configJob?.cancel()
            dfgPopUpConfigProvider.configJob = null
        }
    }
}
