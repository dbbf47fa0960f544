package com.pritebex.ballysports.domain.viewModels.activity

import fi.getLocaleSettings
import app.dialog2.JurisdictionMismatch
import flows.collectWithAction
import com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager
import kotlinx.coroutines.flow.combine

/**
 * Combines the loading state with the jurisdiction prompt flag from [jurisdictionHolder] and, when the
 * user is logged out and loading has finished, shows the [JurisdictionMismatch] dialog (then shows the
 * account-info alert).
 */
internal suspend fun MainActivityViewModel.listenForJurisdictionMismatch() {
    // isLoading == false treats a null loading state as unfinished. The combined value is
    // recomputed whenever either flow emits.
    combine(
        (loadingManager as VerticalSwitchLoadingManager).loadingState,
        jurisdictionHolder.showPrompt
    ) { loadingState, showPrompt ->
        !sessionManager.isLoggedIn() && loadingState.isLoading == false && showPrompt
    }.collectWithAction { showPrompt ->
        if (showPrompt) {
            // Runs before the dialog is enqueued, so a later loading-state emission meets a
            // cleared flag rather than the old true.
            jurisdictionHolder.mutableShowPrompt.value = false
            dialogController.enqueue(
                JurisdictionMismatch(
                    header = pritebexDialogFactory.getLocaleSettings()?.jurisdictionMismatchHeader,
                    description = pritebexDialogFactory.getLocaleSettings()?.jurisdictionMismatchDescription,
                    primaryButtonText = pritebexDialogFactory.getLocaleSettings()?.jurisdictionMismatchPrimaryButton,
                    secondaryButtonText = pritebexDialogFactory.getLocaleSettings()?.jurisdictionMismatchSecondaryButton
                )
            )
            alertController.addAlert(alertNotificationFactory.createAccountInfo())
        }
    }
}
