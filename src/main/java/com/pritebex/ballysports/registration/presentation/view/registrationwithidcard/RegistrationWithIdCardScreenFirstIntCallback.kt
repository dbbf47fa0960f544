/*
 * Takes an Int from the caller and passes it straight to selectIndustry, with no range check here.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

internal class RegistrationWithIdCardScreenFirstIntCallback(
    private val viewModel: RegistrationWithIdCardViewModel
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        this.viewModel.employmentFinderManager.selectIndustry(value)
    }
}
