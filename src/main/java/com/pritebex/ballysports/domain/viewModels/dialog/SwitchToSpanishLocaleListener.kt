package com.pritebex.ballysports.domain.viewModels.dialog

import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import app.locale3.SpanishLocale

internal class SwitchToSpanishLocaleListener(private val viewModel: SwitchToSpanishViewModel) {
    suspend operator fun invoke() {
        // Spanish marks the dialog DISMISSED. Any other locale resets it to IDLE, including from
        // IN_PROGRESS.
        viewModel.localeManager.currentLocale.collect { appLocale ->
            viewModel.setState(
                when (appLocale) {
                    is SpanishLocale -> SwitchToSpanishDialogState.DISMISSED
                    else -> SwitchToSpanishDialogState.IDLE
                }
            )
        }
    }
}
