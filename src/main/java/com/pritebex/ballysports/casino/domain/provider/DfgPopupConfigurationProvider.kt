/*
 * Turns DFG data-source changes into a nullable popup state published through popupConfigState.
 * checkDfgPopUpConfigState starts a collector on the lifecycle scope, and each emission from the
 * view manager's data-source flow reruns updateDfgPopUpConfigState. That update reads the current
 * state from the injected dfgDataSource and emits a popup only for a completed selected game while
 * slot info is enabled.
 */
package com.pritebex.ballysports.casino.domain.provider

import androidx.lifecycle.LifecycleCoroutineScope
import casinoconfig.CasinoConfigurationProvider
import casinoconfig.DfgConfigProvider
import datasource.DfgDataSource
import casino.dfg.DfgPopupState
import casino.dfg.DfgSelectedGame
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dfg.DfgViewConfigManager

class DfgPopupConfigurationProvider(
    private val dfgDataSource: DfgDataSource,
    private val casinoConfigProvider: CasinoConfigurationProvider,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val dfgViewConfigManager: DfgViewConfigManager,
) : DfgConfigProvider {

    /**
     * Stays set after the first launch, so even a cancelled job keeps later calls from starting
     * another collector.
     */
    override var configJob: Job? = null
    override val popupConfigState = MutableStateFlow<DfgPopupState?>(null)

    // Starts observing only once; later calls are ignored while the job exists.
    override fun checkDfgPopUpConfigState() {
        if (configJob == null) {
            configJob = lifecycleCoroutineScope.launch {
                // collectLatest cancels an unfinished update when a newer state arrives, so only
                // the latest emission is published.
                dfgViewConfigManager.dfgDataSource.stateFlow.collectLatest {
                    updateDfgPopUpConfigState()
                }
            }
        }
    }

    private suspend fun updateDfgPopUpConfigState() {
        // When slot info is disabled, the state becomes null whatever the DFG state is.
        val popUpConfig = if (casinoConfigProvider.buildSlotInfo().enabled) {
            when (val state = dfgDataSource.getDfgState()) {
                is DfgSelectedGame -> state.takeIf { it.completed }?.run {
                    // A formatting failure only nulls the date, while the popup is still emitted.
                    val formattedDate = try {
                        val date = Date(bonusGameStartTime)
                        // Formats in the device's default time zone, so one timestamp can show
                        // different days in different zones.
                        SimpleDateFormat("dd/MM/yyyy").format(date)
                    } catch (e: Exception) {
                        null
                    }
                    DfgPopupState(
                        winAmount = winAmount.toDouble(),
                        bonusGameStartTime = formattedDate,
                        winType = winType,
                    )
                }
                else -> null
            }
        } else {
            null
        }
        // Emitting null clears any popup state published earlier.
        popupConfigState.emit(popUpConfig)
    }
}
