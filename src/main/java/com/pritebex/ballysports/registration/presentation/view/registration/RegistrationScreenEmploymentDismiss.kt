/*
 * Dismiss handler that closes the industry finder and then the job title finder, both through
 * employmentFinderManager.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import com.pritebex.ballysports.registration.RegistrationViewModel

class RegistrationScreenEmploymentDismiss(private val viewModel: RegistrationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.employmentFinderManager.run { industryFinder.close(); jobTitleFinder.close() }

    }
}
