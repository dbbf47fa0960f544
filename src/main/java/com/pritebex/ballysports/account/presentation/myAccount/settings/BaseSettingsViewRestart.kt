/*
 * Holds one settings view state and, when invoked during composition, renders BaseSettingsView
 * with it; the state never changes afterwards.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.runtime.Composable
import uistate.SettingsSelectionState as SettingsViewState

class BaseSettingsViewRestart(
    private val viewState: SettingsViewState
) : @Composable () -> Unit {

    @Composable override fun invoke() {
        BaseSettingsView(viewState)
    }
}
