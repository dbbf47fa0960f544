/*
 * Takes an Int and passes it unchanged to selectJobTitle, as the counterpart of the industry
 * callback.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

internal class RegistrationWithIdCardScreenSecondIntCallback(
    private val viewModel: RegistrationWithIdCardViewModel
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        this.viewModel.employmentFinderManager.selectJobTitle(value)
    }
}
