/*
 * Defers HeaderLayout behind a parameterless composable and passes through the captured modifier,
 * state, scroll state, title and actions unchanged.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import registration.UiState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import registration.RegistrationWithIdCardActions

internal class HeaderLayoutLambda(
    private val modifier: androidx.compose.ui.Modifier,
    private val uiState: UiState,
    private val paletteExtra: ScrollState,
    private val title: String,
    private val actions: RegistrationWithIdCardActions
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each recomposition calls HeaderLayout again with the same captured values.
        HeaderLayout(this.modifier, this.uiState, this.paletteExtra, this.title, this.actions)
    }
}
