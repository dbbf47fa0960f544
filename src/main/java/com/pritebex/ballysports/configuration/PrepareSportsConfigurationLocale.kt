/*
 * Prepares locale configuration for a content vertical, passing the app locale that is current at
 * call time.
 */
package com.pritebex.ballysports.configuration

import app.content.ContentType

suspend fun ConfigurationManager.prepareSportsConfigurationLocale(contentType: ContentType) {
    localeConfigurationManager.prepareConfiguration(
        appLocale = appLocaleManager.getCurrentAppLocale(),
        vertical = contentType
    )
}
