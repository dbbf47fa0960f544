/*
 * Wraps the body content as a composable that receives a ColumnScope. It draws the stepper with
 * fixed top and bottom padding, then the registration content, using only values captured at
 * construction.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import stepper.StepperController
import registration.UiState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import app.support.SupportContactDetails
import app.typography.AppSpacing
import com.pritebex.ballysports.registration.presentation.StepperItem
import registration.RegistrationWithIdCardActions

internal class BodyLayoutContentLambda(
    private val stepperController: StepperController,
    private val uiState: UiState,
    private val actions: RegistrationWithIdCardActions,
    private val supportContactDetails: SupportContactDetails,
    private val title: String
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The stepper is called first, so it is placed above the content. Neither call uses the
        // received columnScope.
        StepperItem(androidx.compose.ui.Modifier.padding(top = AppSpacing.stepperTopPadding, bottom = AppSpacing.stepperBottomPadding), this.stepperController, 42f, AppSpacing.stepperSpacing.value)
        RegistrationContent(this.uiState, this.actions, this.supportContactDetails, this.title)
    }
}
