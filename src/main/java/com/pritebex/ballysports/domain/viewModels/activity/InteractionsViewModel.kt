/*
 * Starts listening for interaction state when created and launches KYC sessions on request. Both
 * run in `viewModelScope`, so they stop when the view model is cleared. `kycManager` is only a
 * constructor parameter, not a stored property. The companion holds a one-second interval in
 * milliseconds.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import app.locale.mapper.LocaleDialogMapper
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.navigation.InfoPageNavigator
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import app.providers.UniversalOnboardingProvider
import app.dialogs.DialogModelFactory
import app.auth.result.Event
import app.state3.FlowSource
import kotlinx.coroutines.launch
import kycflow.KycFlowListener
import app.kyc.KycStarter
import java.util.concurrent.TimeUnit

class InteractionsViewModel(
    kycManager: KycFlowListener,
    val alertController: AlertController,
    val dialogController: DialogController,
    val infoPageNavigator: InfoPageNavigator,
    val kycStarter: KycStarter,
    val configurationProvider: UniversalOnboardingProvider,
    val interactionsStateHolder: FlowSource<Event>,
    val dialogFactory: DialogModelFactory,
    val alertNotificationFactory: LocaleDialogMapper
) : BaseViewModel() {

    init {
        // This is launched once per instance, as soon as it is constructed.
        viewModelScope.launch { listenForInteractionsState() }
    }

    fun startKYC(topic: String?) {
        // A null `topic` is passed through to `emitSessionEvents` unchanged.
        viewModelScope.launch { kycStarter.emitSessionEvents(topic) }
    }

    companion object {
        /**
         * This equals 1000.
         */
        internal val ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1)
    }
}
