/*
 * Forwards each Int it receives to employmentFinderManager.selectJobTitle unchanged, and does no
 * range check of its own.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import com.pritebex.ballysports.registration.RegistrationViewModel

class RegistrationScreenEmploymentSelected(private val viewModel: RegistrationViewModel) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        viewModel.employmentFinderManager.selectJobTitle(intValue)

    }
}
