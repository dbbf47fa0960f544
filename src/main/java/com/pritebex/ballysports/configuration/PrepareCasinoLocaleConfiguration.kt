/*
 * Prepares the locale configuration for the given content type using the app's current locale.
 */
package com.pritebex.ballysports.configuration

import app.content.ContentType

internal suspend fun ConfigurationManager.prepareCasinoLocaleConfiguration(contentType: ContentType) {
    val appLocale = appLocaleManager.getCurrentAppLocale()
    localeConfigurationManager.prepareConfiguration(appLocale, contentType)
}
