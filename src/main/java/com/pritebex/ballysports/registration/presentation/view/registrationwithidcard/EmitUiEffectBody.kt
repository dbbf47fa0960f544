/*
 * Forwards a one-off UI effect to the view model's effect stream for its collectors.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import registration.UiEffect

/** Registration effect dispatch. */
internal suspend fun RegistrationWithIdCardViewModel.emitUiEffect(effect: UiEffect) {
    mutableUiEffects.emit(effect)
}
