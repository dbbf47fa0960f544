/*
 * Emits a registration outcome into the effects flow from a viewModelScope coroutine, so callers
 * never suspend.
 */
package com.pritebex.ballysports.registration

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.registration.RegistrationOutcome

internal fun RegistrationViewModel.emitEffect(
    effect: RegistrationOutcome
) {
    viewModelScope.launch {
        _effects.emit(effect)
    }
}
