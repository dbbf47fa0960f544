package com.pritebex.ballysports.domain.viewModels.activity

import app.locale.mapper.LocaleDialogMapper
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.navigation.InfoPageNavigator
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import app.providers.UniversalOnboardingProvider
import app.dialogs.DialogModelFactory
import app.state3.FlowSource
import kotlinx.coroutines.launch
import kyc.KycFlowListener
import verification.KycStarter
import java.util.concurrent.TimeUnit

class InteractionsViewModel(
    kycManager: KycFlowListener,
    val alertController: AlertController,
    val dialogController: DialogController,
    val infoPageNavigator: InfoPageNavigator,
    val kycStarter: KycStarter,
    val configurationProvider: UniversalOnboardingProvider,
    val interactionsStateHolder: FlowSource,
    private val pritebexDialogFactory: DialogModelFactory,
    val alertNotificationFactory: LocaleDialogMapper
) : BaseViewModel() {

    /**
     * Starts listening for interaction state on creation; the listener lives until viewModelScope
     * is cancelled.
     */
    init {
        viewModelScope.launch { listenForInteractionsStateCoroutine() }
    }

    /**
     * Launches the KYC start without waiting; the caller is not told when it finishes or fails.
     */
    fun startKYC(topic: String?) {
        viewModelScope.launch { startKYCCoroutine(topic = topic) }
    }

    companion object {
        /**
         * One second in milliseconds, so this holds 1000.
         */
        private val ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1)
    }
}
