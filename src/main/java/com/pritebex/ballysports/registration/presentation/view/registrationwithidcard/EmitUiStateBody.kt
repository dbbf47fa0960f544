/*
 * Publishes a new UI state, which may be null, and then records it in the log under the RWID
 * section.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import registration.UiState

/** Registration state dispatch + RWID-section log line. */
internal suspend fun RegistrationWithIdCardViewModel.emitUiState(state: UiState?) {
    mutableUiState.emit(state)
    // Logging runs after the emit, so it records the state already handed to collectors.
    logUiState(state, ParamSection.RWID)
}
