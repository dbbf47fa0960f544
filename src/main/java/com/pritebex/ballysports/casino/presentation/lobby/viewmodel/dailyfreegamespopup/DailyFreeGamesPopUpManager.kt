/*
 * Builds daily-free-games popup data from configuration and publishes it as state, cleared again
 * when the player closes the popup. observeDfgPopUpStateUpdates reads the slot info once, and only
 * if its popup is enabled, turns each popup state from the config provider into display data.
 * onCloseClick emits null from the lifecycle scope, so the popup stays hidden until the provider
 * sends another state.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.dailyfreegamespopup

import com.pritebex.ballysports.casino.presentation.util.extensions.formatAmount
import androidx.lifecycle.LifecycleCoroutineScope
import casinoconfig.CasinoConfigurationProvider
import casinoconfig.DfgConfigProvider
import com.pritebex.ballysports.casino.domain.contract.model.lobby.WinType
import dailyfreegames.DailyFreeGamesPopUpInputs
import dailyfreegames.DailyFreeGamesPopUpOutputs
import flows.collectWithAction
import kotlinx.coroutines.launch
import localisation.LabelLocaliseManager
import app.casino.presentation.DailyFreeGamesPopupData
import flows.StateFlowFactory
import kotlinx.coroutines.flow.StateFlow

class DailyFreeGamesPopUpManager(
    private val dfgConfigProvider: DfgConfigProvider,
    private val casinoConfigProvider: CasinoConfigurationProvider,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val labelLocaliseManager: LabelLocaliseManager,
) : DailyFreeGamesPopUpInputs, DailyFreeGamesPopUpOutputs {

    /**
     * Starts as null, so no popup shows before the first provider state arrives.
     */
    private val dailyFreeGamesPopupFlow = StateFlowFactory.create<DailyFreeGamesPopupData?>(null)

    override val state: StateFlow<DailyFreeGamesPopupData?> get() = dailyFreeGamesPopupFlow

    override suspend fun observeDfgPopUpStateUpdates() {
        val slotInfo = casinoConfigProvider.buildSlotInfo()
        // With the popup disabled nothing is collected and the state keeps its current value.
        if (slotInfo.freeToPlayPopUpConfig.popupEnabled) {
            dfgConfigProvider.popupConfigState.collectWithAction { state ->
                val popUpData = state?.let { popUpState ->
                    val popConfig = slotInfo.freeToPlayPopUpConfig
                    val winType = popUpState.winType
                    // CASH gets the localised win title with the formatted amount and messageWin;
                    // FREE_SPIN keeps the bonus start time; other types get the earn-pick texts
                    // and no start time.
                    DailyFreeGamesPopupData(
                        popConfig.logoUrl,
                        if (winType == WinType.FREE_SPIN) popUpState.bonusGameStartTime else null,
                        if (winType == WinType.CASH) {
                            labelLocaliseManager.translateWithArguments(
                                "dfg_popup_win_title",
                                formatAmount(popUpState.winAmount.toString())
                            )
                        } else {
                            popConfig.titleEarnPick
                        },
                        if (winType == WinType.CASH) popConfig.messageWin else popConfig.messageEarnPick,
                        popConfig.freeToPlayLogoContentDescription,
                        popConfig.dfgPopupCloseButtonText
                    )
                }
                // A null provider state becomes null here and hides the popup.
                dailyFreeGamesPopupFlow.emit(popUpData)
            }
        }
    }

    override fun onCloseClick() {
        lifecycleCoroutineScope.launch {
            dailyFreeGamesPopupFlow.emit(null)
        }
    }
}
