/*
 * Holds the footer's modifier, state, label and actions so that FooterLayout can be handed over as
 * a parameterless composable. Each invocation forwards them unchanged.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import registration.UiState
import androidx.compose.runtime.Composable
import app.locale3.GenericLabel
import registration.RegistrationWithIdCardActions

internal class FooterLayoutLambda(
    private val modifier: androidx.compose.ui.Modifier,
    private val uiState: UiState,
    private val genericLabel: GenericLabel,
    private val actions: RegistrationWithIdCardActions
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FooterLayout(this.modifier, this.uiState, this.genericLabel, this.actions)
    }
}
