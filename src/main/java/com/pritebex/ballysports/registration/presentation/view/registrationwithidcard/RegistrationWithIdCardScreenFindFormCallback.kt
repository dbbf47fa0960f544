/*
 * Callback that opens the job title finder held by the view model's employment finder manager.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

internal class RegistrationWithIdCardScreenFindFormCallback(
    private val viewModel: RegistrationWithIdCardViewModel
) : () -> Unit {
    override fun invoke() {
        this.viewModel.employmentFinderManager.jobTitleFinder.open()
    }
}
