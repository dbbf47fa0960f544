/*
 * Clears the stored country code config, then passes the view model's current countryCode value to
 * updateCountryCode.
 */
package com.pritebex.ballysports.debug.presentation.universalonboarding

import com.pritebex.ballysports.debug.domain.viewmodels.UniversalOnboardingConfigViewModel

class ClearCountryCodeAction(private val viewModel: UniversalOnboardingConfigViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.countryCodeState.value = null
        viewModel.updateCountryCode(viewModel.countryCode.value)
    }
}
