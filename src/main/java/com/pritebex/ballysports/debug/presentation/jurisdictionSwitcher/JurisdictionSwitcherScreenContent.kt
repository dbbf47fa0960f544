/*
 * Pairs a logo header config with the jurisdiction switcher view model and renders
 * JurisdictionSwitcherScreen with both when invoked during composition.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.debug.domain.viewmodels.JurisdictionSwitcherViewModel
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

class JurisdictionSwitcherScreenContent(
    private val uiModel: LogoHeaderConfig,
    private val viewModel: JurisdictionSwitcherViewModel,
)
{
    @Composable
    fun invoke() {
        // The class holds no state of its own and only forwards both constructor values.
        JurisdictionSwitcherScreen(
            headerConfig = uiModel,
            jurisdictionSwitcherViewModel = viewModel
        )
    }
}
