/*
 * Sets the animated button state from a viewModelScope coroutine, passing the flag and its
 * negation as the two arguments.
 */
package com.pritebex.ballysports.registration

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.registration.AnimatedButtonState

internal fun RegistrationViewModel.emitAnimateButtonState(
    enabled: Boolean
) {
    viewModelScope.launch {
        _buttonState.value = AnimatedButtonState(enabled, !enabled)
    }
}
