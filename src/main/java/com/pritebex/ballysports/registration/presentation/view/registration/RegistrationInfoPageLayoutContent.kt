/*
 * Stores a page variety, its actions and two strings, and acts as a composable lambda that draws
 * RegistrationInfoPageLayout from them.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.models.RegistrationInfoPageActions

// Re-runs the layout with the captured arguments when its scope recomposes.
private class RegistrationInfoPageLayoutContent(
    private val variety: InfoPageVariety,
    private val callbacks: RegistrationInfoPageActions,
    private val firstText: String,
    private val secondText: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both String arguments share a type, so only their order here keeps firstText and
        // secondText from being swapped.
        RegistrationInfoPageLayout(this.variety, this.callbacks, this.firstText, this.secondText)
    }
}
