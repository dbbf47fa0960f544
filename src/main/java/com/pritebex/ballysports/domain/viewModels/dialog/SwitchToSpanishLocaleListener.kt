package com.pritebex.ballysports.domain.viewModels.dialog

import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import app.locale3.SpanishLocale

internal class SwitchToSpanishLocaleListener(private val viewModel: SwitchToSpanishViewModel) {
    suspend operator fun invoke() {
        // Spanish shows the dialog's success. Any other locale resets it to INITIAL, including
        // from IN_PROGRESS (as the collector of DispatchingCollector reads the states).
        viewModel.localeManager.currentLocale.collect { appLocale ->
            viewModel.setState(
                when (appLocale) {
                    is SpanishLocale -> SwitchToSpanishDialogState.SUCCESS
                    else -> SwitchToSpanishDialogState.INITIAL
                }
            )
        }
    }
}
