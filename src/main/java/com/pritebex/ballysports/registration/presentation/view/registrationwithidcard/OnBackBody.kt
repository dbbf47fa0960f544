package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import com.pritebex.ballysports.registration.domain.models.StepperState
import registration.AccountState
import registration.ScanCancelledEffect

/** RWID back navigation. At step zero, calls `populateUserInfo()` when `hasErrors()` is true and
 *  emits [ScanCancelledEffect.Cancelled] otherwise. On a later step, if the current state is an
 *  [registration.AccountState], reset every page state to NOT_STARTED, jump to the first page and
 *  emit [ScanCancelledEffect.Restarted]; otherwise call `reset()` and emit the current state. */
internal suspend fun RegistrationWithIdCardViewModel.onBack() {
    val uiState = mutableUiState.value
    // Step zero has no earlier page, so back either reopens user info when there are errors or
    // cancels the scan.
    if (stepperController.currentIndex == 0) when {
        hasErrors() -> populateUserInfo()
        else -> emitUiEffect(ScanCancelledEffect.Cancelled)
    } else when (uiState) {
        is AccountState -> {
            // Every page is cleared first so that only the first page ends up STARTED.
            stepperController.pages.forEach {
                it.second.value = StepperState.NOT_STARTED
            }
            stepperController.currentIndex = 0
            stepperController.currentPage = stepperController.pages.first()
            stepperController.currentPage.second.value = StepperState.STARTED
            // The state is emitted before the Restarted effect, so observers already see page one
            // when the effect arrives.
            emitUiState(stepperController.currentState())
            emitUiEffect(ScanCancelledEffect.Restarted)
        }
        else -> {
            stepperController.reset()
            emitUiState(stepperController.currentState())
        }
    }
}
