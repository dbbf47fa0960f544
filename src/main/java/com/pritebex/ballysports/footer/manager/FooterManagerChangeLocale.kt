/*
 * Switches the app locale, then records the chosen locale in the footer state.
 */
package com.pritebex.ballysports.footer.manager

import app.locale3.AppLocale

internal suspend fun FooterManager.changeLocale(locale: AppLocale) {
    this.appLocaleManager.switchLocale(locale)
    this.footerState.value = this.footerState.value.copy(locale = locale)
}
