/*
 * Captures everything the body layout needs, including the ColumnScope it runs in, so the layout
 * can be passed as a parameterless composable. Invoking it calls BodyLayout as an extension on
 * that stored scope.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import stepper.StepperController
import registration.UiState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import app.support.SupportContactDetails
import registration.RegistrationWithIdCardActions

internal class BodyLayoutLambda(
    private val columnScope: ColumnScope,
    private val modifier: androidx.compose.ui.Modifier,
    private val paletteExtra: ScrollState,
    private val stepperController: StepperController,
    private val uiState: UiState,
    private val supportContactDetails: SupportContactDetails,
    private val title: String,
    private val actions: RegistrationWithIdCardActions
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // BodyLayout runs on the scope captured at construction, not on any scope belonging to the
        // caller.
        this.columnScope.BodyLayout(this.modifier, this.paletteExtra, this.stepperController, this.uiState, this.supportContactDetails, this.title, this.actions)
    }
}
