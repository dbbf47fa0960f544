/*
 * Handles country code edits by wrapping the typed string in UniversalOnboardingConfigData,
 * storing it in countryCodeState, then passing countryCode's current value to updateCountryCode.
 */
package com.pritebex.ballysports.debug.presentation.universalonboarding

import com.pritebex.ballysports.debug.domain.viewmodels.UniversalOnboardingConfigViewModel
import app.navigation.inputs.UniversalOnboardingConfigData

class CountryCodeChangeHandler(private val viewModel: UniversalOnboardingConfigViewModel) :
    (String) -> Unit {
    override fun invoke(value: String) {
        // Any string, including an empty one, becomes a config object here; resetting the state to
        // null is done by ClearCountryCodeAction.
        viewModel.countryCodeState.value = UniversalOnboardingConfigData(value)
        viewModel.updateCountryCode(viewModel.countryCode.value)
    }
}
