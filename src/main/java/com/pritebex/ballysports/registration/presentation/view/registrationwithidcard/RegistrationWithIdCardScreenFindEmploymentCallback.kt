/*
 * Callback that closes the industry finder held by the view model's employment finder manager,
 * without touching any selection.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

internal class RegistrationWithIdCardScreenFindEmploymentCallback(
    private val viewModel: RegistrationWithIdCardViewModel
) : () -> Unit {
    override fun invoke() {
        this.viewModel.employmentFinderManager.industryFinder.close()
    }
}
