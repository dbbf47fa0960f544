/*
 * Callback that forwards each locale it receives to the view model's changeLocale, with no
 * filtering or duplicate check.
 */
package com.pritebex.ballysports.debug.presentation

import com.pritebex.ballysports.debug.domain.viewmodels.DebugLanguageSwitcherViewModel
import locale.AppLocale

private class ScreenLocaleCallback(
    private val viewModel: DebugLanguageSwitcherViewModel,
) : (AppLocale) -> Unit {
    override fun invoke(it: AppLocale) {
        viewModel.changeLocale(it)
    }
}
