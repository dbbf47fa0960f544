/*
 * Publishes a new registration UI state from a viewModelScope coroutine, then logs the matching
 * step-view analytics event with the MANUAL section.
 */
package com.pritebex.ballysports.registration

import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import kotlinx.coroutines.launch
import app.registration.RegistrationUiState

internal fun RegistrationViewModel.emitUiState(
    uiState: RegistrationUiState
) {
    viewModelScope.launch {
        _uiState.value = uiState
        logUiState(uiState, ParamSection.MANUAL)
    }
}
