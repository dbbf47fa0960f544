package com.pritebex.ballysports.configuration

import app.content.ContentType
import kotlinx.coroutines.CoroutineScope

/*
 * The ordered steps the per-vertical preparations run before their parallel jobs: the vertical's
 * locale texts first (the other managers localise with them), then, for the casino, its
 * translations dictionary and the states dictionary.
 */

internal suspend fun ConfigurationManager.sportsConfigurationSetup(contentType: ContentType) =
    prepareSportsConfigurationLocale(contentType)

internal suspend fun CoroutineScope.prepareCasinoFirstStep(manager: ConfigurationManager, config: ContentType) =
    manager.prepareCasinoLocaleConfiguration(config)

internal suspend fun CoroutineScope.prepareCasinoSecondStep(manager: ConfigurationManager) =
    manager.fetchCasinoTranslations()

internal suspend fun CoroutineScope.prepareCasinoDeferredOne(manager: ConfigurationManager) =
    manager.prepareStatesConfiguration()
