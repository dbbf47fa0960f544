/*
 * Applies the given locale through the view model's locale manager, then restarts the app only
 * after that suspending switch returns.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import app.locale3.AppLocale

class DebugLanguageSwitcherLocaleChanger(private val viewModel: DebugLanguageSwitcherViewModel, private val locale: AppLocale) {
    suspend fun changeLocale() {
        viewModel.appLocaleManager.switchLocale(locale)
        viewModel.intentUtils.restartApp()
    }
}
