/*
 * Forwards each Int it receives to employmentFinderManager.selectIndustry unchanged, and does no
 * range check of its own.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import com.pritebex.ballysports.registration.RegistrationViewModel

class RegistrationScreenEmploymentChanged(private val viewModel: RegistrationViewModel) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        viewModel.employmentFinderManager.selectIndustry(intValue)

    }
}
