/*
 * Drives a two-factor verification screen through one UI state flow that starts as a Main state
 * and a separate flow of one-shot navigation effects. Init copies the session's auth address into
 * the state, then starts four collectors in viewModelScope and the SMS receiver. Session changes,
 * resend events and OTP errors all mark the form's loading as completed. Codes from the SMS
 * receiver are written into the OTP field and start verification. Verify and resend hand off to
 * the OTP manager inside coroutines, and every handler reads state through getMainState, so
 * nothing happens while the state is not Main.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.auth.data.managers.otp.OTPManager
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.helpers.util.constants.LoadingState
import app.twofactor.NavigationDestination
import com.pritebex.ballysports.login.domain.models.twofactorauth.TwoFactorAuthUiStates
import com.bumptech.glide.f_2
import contracts.TwoFactorAuthScreenViewModelContract
import app.dropdown.model.FormState
import guide.InfoPageDirectionGuide
import app.toast.InfoPageFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.locale2.LocaleProvider
import otp.OTPManagerContract
import resend.ResendOptionStateFactory
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import app.sms.SmsOtpReceiver

class TwoFactorAuthViewModel(
    internal val otpManager: OTPManagerContract,
    private val otpReceiver: SmsOtpReceiver,
    private val sessionManager: SessionManager,
    infoPageFactory: InfoPageFactory,
    resendOptionStateFactory: ResendOptionStateFactory,
    appLocaleFactory: AppLocaleFactory,
    private val infoPageDirectionGuide: InfoPageDirectionGuide,
) : BaseViewModel(),
    TwoFactorAuthScreenViewModelContract {

    private val localeProvider: LocaleProvider = appLocaleFactory

    /**
     * The state starts with no auth address, and init fills it in from the session afterwards.
     */
    private val uiState = MutableStateFlow<TwoFactorAuthUiStates>(
        TwoFactorAuthUiStates.Main(
            controller = FormState(),
            authAddress = null,
            resendState = f_2.A0(resendOptionStateFactory),
        )
    )

    override val uiStateFlow: StateFlow<TwoFactorAuthUiStates> = uiState
    /**
     * With no replay or buffer, emit suspends until every current collector takes the effect, and
     * an effect emitted while nothing collects is dropped.
     */
    override val effectChannel: MutableSharedFlow<NavigationDestination?> =
        MutableSharedFlow()
    override val effects: SharedFlow<NavigationDestination?> = effectChannel

    /**
     * The auth address update is launched rather than applied directly, so it lands after init
     * returns, once the coroutine is dispatched.
     */
    init {
        getMainState()?.let { currentState ->
            val sessionData = (otpManager as OTPManager).userSession.value
            updateUiState(currentState.copy(authAddress = sessionData?.authAddress))
        }
        listenForSession()
        listenForResend()
        listenForOtpErrors()
        listenForOtp()
        // Listening runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch { otpReceiver.startListening() }
    }

    /**
     * Setting a StateFlow value never suspends, so launching here only defers the new value until
     * the coroutine runs.
     */
    private fun updateUiState(state: TwoFactorAuthUiStates.Main) {
        viewModelScope.launch { uiState.emit(state) }
    }

    private fun listenForSession() {
        viewModelScope.launch {
            // Each session emission completes loading, whatever its value.
            sessionManager.sessionState.collect { markLoadingCompleted() }
        }
    }

    private fun listenForResend() {
        viewModelScope.launch {
            otpManager.resendEvents.collect { markLoadingCompleted() }
        }
    }

    private fun listenForOtpErrors() {
        viewModelScope.launch {
            otpManager.otpErrors.collect { markLoadingCompleted() }
        }
    }

    private fun listenForOtp() {
        viewModelScope.launch {
            otpReceiver.receivedOtp.collect { onOtpInput(it) }
        }
    }

    // Fills the OTP field and verifies straight away once a code is present
    private fun onOtpInput(value: String) {
        // When the state is not Main, the received code is discarded. An empty value still goes
        // into the field but does not trigger verification.
        getMainState()?.let {
            it.controller.fields.otpField.updateValue(value)
            if (value.isNotEmpty()) {
                onVerify()
            }
        }
    }

    override fun emitEffect(effect: NavigationDestination?) {
        viewModelScope.launch { effectChannel.emit(effect) }
    }

    override fun getMainState(): TwoFactorAuthUiStates.Main? =
        uiState.value as? TwoFactorAuthUiStates.Main

    override fun onResend() {
        viewModelScope.launch { otpManager.resendOtp() }
    }

    override fun onVerify() {
        viewModelScope.launch { otpManager.verifyOtp() }
    }

    /**
     * Every collector calls this, so any session, resend or error event ends the loading
     * indicator.
     */
    override fun markLoadingCompleted() {
        getMainState()?.controller?.setLoadingState(LoadingState.COMPLETED)
    }
}
