package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import stepper.StepperController
import registration.UiState
import Y.l_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import app.support.SupportContactDetails
import app.typography.AppSpacing
import com.pritebex.ballysports.registration.presentation.StepperItem
import registration.RegistrationWithIdCardActions

/**
 * Column content for the body. The stepper is emitted before the registration content, so it sits
 * above the form.
 */
internal class BodyLayoutContentLambda(
    private val stepperController: StepperController,
    private val uiState: UiState,
    private val actions: RegistrationWithIdCardActions,
    private val supportContactDetails: SupportContactDetails,
    private val title: String
) : @Composable (l_2) -> Unit {
    @Composable
    override fun invoke(columnScope: l_2) {
        // Top and bottom padding and spacing come from AppSpacing, so changing those values there
        // moves this stepper.
        StepperItem(b_2.s(androidx.compose.ui.Modifier, 0.0f, AppSpacing.stepperTopPadding, 0.0f, AppSpacing.stepperBottomPadding, 5), this.stepperController, 42, AppSpacing.stepperSpacing)
        RegistrationContent(this.uiState, this.actions, this.supportContactDetails, this.title)
    }
}
