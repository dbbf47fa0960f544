/*
 * Turns navigation requirement events from the action bus into actions, with one
 * NavigationRequirementCollector per event. Each collector is built on this manager so it can
 * reach the injected dependencies. listenForNavigationRequirements must be called from a coroutine
 * and suspends for as long as the bus keeps emitting. showDialog is the shared way to queue a card
 * dialog with a custom button action.
 */
package com.pritebex.ballysports.domain.managers

import app.kyc.KycStarter
import effects.EffectStation
import app.providers.UniversalOnboardingProvider
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import actionbus.NavigationRequirementActionBus
import app.dialogs.DialogModelFactory
import com.pritebex.ballysports.shuftipro.data.managers.shuftiprostatus.ZenrarexProStatusManager
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import status.StatusStore
import app.state5.IntentUtils
import kotlinx.coroutines.flow.collectLatest
import holders.InteractionsUrlHolder
import javax.inject.Inject

class NavigationRequirementManager @Inject constructor(
    private val navigationRequirementBus: NavigationRequirementActionBus,
    val geoStatusHolder: StatusStore,
    val sessionManager: SessionManager2,
    val intentUtils: IntentUtils,
    val dialogController: DialogController,
    val pritebexDialogFactory: DialogModelFactory,
    val zenrarexProStatusManager: ZenrarexProStatusManager,
    val kycStarter: KycStarter,
    val configurationProvider: UniversalOnboardingProvider,
    val interactionsUrlHolder: InteractionsUrlHolder,
    val effectStation: EffectStation,
    val context: Context,
    val lifecycleOwner: LifecycleOwner
) {

    fun showDialog(function: () -> Unit) {
        // Copies the factory's card model and replaces only its onButtonClick, so every other card
        // field stays as the factory built it.
        dialogController.enqueue(pritebexDialogFactory.createCardModel().copy(onButtonClick = function))
    }

    suspend fun listenForNavigationRequirements() {
        // collectLatest cancels the handling of a requirement that is still running when the next
        // one arrives.
        navigationRequirementBus.actionEvents.collectLatest { requirement ->
            NavigationRequirementCollector(this)(requirement)
        }
    }
}
