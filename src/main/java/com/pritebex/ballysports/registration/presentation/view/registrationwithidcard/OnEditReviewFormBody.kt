/*
 * Switches the review screen into edit mode and records the edit click; when the current state is
 * not a review state, nothing is emitted or logged.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import analytics.cashout.ClickEditStep4Event
import com.pritebex.ballysports.registration.domain.models.mode.FormMode
import registration.ReviewState

/** Open the [registration.ReviewState]'s editable form for editing (`formMode = EDITABLE`). */
internal suspend fun RegistrationWithIdCardViewModel.onEditReviewForm() {
    (mutableUiState.value as? ReviewState)?.let { reviewState ->
        emitUiState(reviewState.copy(formMode = FormMode.EDITABLE))
        // The analytics event fires only after the editable copy has been emitted.
        logFirebaseAnalyticsEvent(ClickEditStep4Event.INSTANCE)
    }
}
