package com.pritebex.ballysports.login.domain.viewmodels

import app.dropdown.model.FormState
import app.model3.ResendText
import app.twofactor.Main
import app.twofactor.NavigationDestination
import base.BaseViewModel
import com.pritebex.ballysports.helpers.util.constants.LoadingState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the two-factor screen's view model (TwoFactorAuthViewModel): the screen's state (the
 * code form, the address the code was sent to, the resend option) and its one-off navigation
 * effects. The resend option starts empty; the view model replaces it with the OTP manager's.
 */
abstract class HostViewModel : BaseViewModel() {
    val uiState = MutableStateFlow(Main(controller = FormState(), authAddress = null, resendOptionState = ResendText("")))
    val uiStateFlow: StateFlow<Main> = uiState

    /** No replay or buffer: an effect emitted while nothing collects is dropped. */
    val effectChannel = MutableSharedFlow<NavigationDestination>()
    val effects: SharedFlow<NavigationDestination> = effectChannel

    /** The form state the screen shows; null for any other state. */
    val mainState: Main? get() = uiState.value

    /** Ends the form's loading state (a session, a resend or an OTP error arrived). */
    fun markLoadingCompleted() {
        mainState?.controller?.setLoadingState(LoadingState.COMPLETED)
    }

    /** Fills the code field and verifies straight away once a code is present. */
    fun onOtpInput(value: String) {
        mainState?.let {
            it.controller.fields.input.value = value
            // An empty code only clears the field.
            if (value.isNotEmpty()) {
                onVerify()
            }
        }
    }

    abstract fun onResend()

    abstract fun onVerify()
}
