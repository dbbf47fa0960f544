package com.pritebex.ballysports.debug.domain.viewmodels

import app.locale3.AppLocale
import com.bumptech.glide.e_2

class DebugLanguageSwitcherLocaleChanger(private val viewModel: DebugLanguageSwitcherViewModel, private val locale: AppLocale) {
    suspend fun changeLocale() {
        e_2.q0(viewModel.appLocaleManager, locale)
        // The restart happens only after the locale call returns, never before.
        viewModel.intentUtils.restartApp()
    }
}
