/*
 * Wraps RegistrationContent as a parameterless composable over the captured state, actions,
 * support contact details and title. Unlike BodyLayoutContentLambda, it draws no stepper and needs
 * no ColumnScope.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import registration.UiState
import androidx.compose.runtime.Composable
import app.support.SupportContactDetails
import registration.RegistrationWithIdCardActions

internal class RegistrationContentLambda(
    private val uiState: UiState,
    private val actions: RegistrationWithIdCardActions,
    private val supportContactDetails: SupportContactDetails,
    private val title: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RegistrationContent(this.uiState, this.actions, this.supportContactDetails, this.title)
    }
}
