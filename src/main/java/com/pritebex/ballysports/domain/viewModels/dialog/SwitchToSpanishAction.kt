package com.pritebex.ballysports.domain.viewModels.dialog

import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import kotlinx.coroutines.flow.update
import app.locale3.SpanishLocale

/**
 * Marks the dialog as in progress and loads the Spanish localisation.
 */
internal class SwitchToSpanishAction(private val viewModel: SwitchToSpanishViewModel) {
    suspend operator fun invoke() {
        // IN_PROGRESS holds only until the locale listener's next emission replaces it with
        // DISMISSED or IDLE.
        viewModel.dialogState.update { value -> SwitchToSpanishDialogState.IN_PROGRESS }
        viewModel.localeManager.switchLocale(SpanishLocale())
    }
}
