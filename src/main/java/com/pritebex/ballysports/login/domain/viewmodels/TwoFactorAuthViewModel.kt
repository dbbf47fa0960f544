/*
 * Drives a two-factor code screen by connecting an OTP service and a session manager to the
 * screen's state and one-off navigation effects. At construction it starts the service's countdown
 * and launches four collectors in viewModelScope. Resend options are copied into the current main
 * state, and service errors end loading and are shown on the form. A logged-in session ends
 * loading and emits an Empty effect. Resend and verify call into the service, and its later
 * emissions reach the screen through those collectors.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import androidx.lifecycle.viewModelScope
import auth.OTPService
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import com.pritebex.ballysports.helpers.util.constants.LoadingState
import flows.collectWithAction
import kotlinx.coroutines.launch
import app.logging.Log2
import logging.Logger2
import app.auth.result.LoggedIn2
import app.twofactor.Empty
import app.twofactor.NavigationDestination
import app.twofactor.Main as UiState

class TwoFactorAuthViewModel(
    internal val otpManager: OTPService,
    private val sessionManager: SessionManager2,
) : HostViewModel() {
    /**
     * Immediately start the coroutines
     */
    init {
        // Both calls share one coroutine, so listenCountDownTimer starts only after startTimer
        // returns.
        viewModelScope.launch {
            otpManager.countDownTimer.startTimer()
            otpManager.listenCountDownTimer()
        }
        listenForResend()
        listenForSession()
        listenForOtp()
        listenForOtpErrors()
    }

    private fun listenForOtp() {
        viewModelScope.launch {
            otpManager.pendingResend.collectWithAction {
                Log2.logger.setTag("TwoFactorAuthViewModel")
                Logger2.log()
                // A null value is passed on as an empty string.
                onOtpInput(it ?: "")
            }
        }
    }
    private fun listenForOtpErrors() {
        viewModelScope.launch {
            // The error ends the code form's loading (the first, none, enables the form) and is the form's error.
            otpManager.error.collect { error ->
                markLoadingCompleted()
                // A null error leaves the form's current error value unchanged.
                error?.let { mainState?.controller?.addressState?.value = it }
            }
        }
    }
    private fun listenForResend() {
        viewModelScope.launch {
            otpManager.resendOption.collectWithAction { resendOption ->
                mainState?.let {
                    updateUiState(it.copy(resendOptionState = resendOption))
                }
            }
        }
    }
    private fun listenForSession() {
        viewModelScope.launch {
            sessionManager.sessionState.collectWithAction {
                // Session states other than LoggedIn2 are ignored.
                if (it is LoggedIn2) {
                    markLoadingCompleted()
                    emitEffect(Empty.instance)
                }
            }
        }
    }

    /**
     * The emit runs in its own coroutine, so callers need not suspend.
     */
    private fun updateUiState(state: UiState) {
        viewModelScope.launch {
            uiState.emit(state)
        }
    }

    /** Sends a navigation effect to the screen (its back and close actions). */
    fun sendEffect(effect: NavigationDestination) = emitEffect(effect)

    private fun emitEffect(effect: NavigationDestination) {
        viewModelScope.launch {
            effectChannel.emit(effect)
        }
    }

    override fun onResend() {
        viewModelScope.launch {
            // The entered code is cleared before the service is asked to resend.
            onOtpInput("")
            otpManager.resend()
        }
    }

    override fun onVerify() {
        viewModelScope.launch {
            // With no main state, verify does nothing and the service is not called.
            val state = mainState ?: return@launch
            val otp = state.controller.fields.input.value
            // Loading is set before verify, and the error collector's markLoadingCompleted call
            // ends it.
            mainState?.controller?.setLoadingState(LoadingState.LOADING)
            otpManager.verify(otp)
        }
    }
}
