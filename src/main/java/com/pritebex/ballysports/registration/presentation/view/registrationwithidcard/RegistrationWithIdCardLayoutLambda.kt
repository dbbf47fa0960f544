/*
 * Captures all seven inputs of RegistrationWithIdCardLayout, including a separate title and
 * subtitle, and replays them when invoked as a parameterless composable.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import stepper.StepperController
import registration.UiState
import androidx.compose.runtime.Composable
import app.locale3.GenericLabel
import app.support.SupportContactDetails
import registration.RegistrationWithIdCardActions

internal class RegistrationWithIdCardLayoutLambda(
    private val uiState: UiState,
    private val supportContactDetails: SupportContactDetails,
    private val title: String,
    private val genericLabel: GenericLabel,
    private val actions: RegistrationWithIdCardActions,
    private val stepperController: StepperController,
    private val subtitle: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The argument order must follow RegistrationWithIdCardLayout's parameters. Title and
        // subtitle are both Strings, so swapping them would still compile.
        RegistrationWithIdCardLayout(this.uiState, this.supportContactDetails, this.title, this.genericLabel, this.actions, this.stepperController, this.subtitle)
    }
}
