package com.pritebex.ballysports.footer.manager

import com.bumptech.glide.q0
import app.locale3.AppLocale

/**
 * The locale manager is updated first, then only the locale field of the footer state is replaced.
 */
internal suspend fun FooterManager.changeLocale(locale: AppLocale) {
    this.appLocaleManager.q0(locale)
    this.footerState.value = this.footerState.value.copy(locale = locale)
}
