/*
 * Click handler that opens the industry finder held by employmentFinderManager and leaves the job
 * title finder as it is.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import com.pritebex.ballysports.registration.RegistrationViewModel

class RegistrationScreenEmploymentAction(private val viewModel: RegistrationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.employmentFinderManager.industryFinder.open()

    }
}
