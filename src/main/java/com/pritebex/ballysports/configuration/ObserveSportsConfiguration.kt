/*
 * Merges the latest values of many configuration managers' flows into one SportsConfiguration and
 * passes each new result to emitCombinedConfiguration. combine waits until every input has emitted
 * once, then emits again whenever any of them changes.
 */
package com.pritebex.ballysports.configuration

import app.config4.SportsConfiguration
import app.state2.SuccessListResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Suspends until the combined flow completes or the calling coroutine is cancelled.
 */
internal suspend fun ConfigurationManager.observeSportsConfiguration() {
    // buildSportsConfiguration makes the base from five flows, and each later combine folds in one
    // more part. Routes go through a safe cast, so a value that is not a SuccessListResult arrives
    // as null.
    combine(
        appContentConfigurationManager.contentConfigFlow,
        localeConfigurationManager.configurationState,
        complianceConfigurationManager.config,
        viewConfigurationManager.config,
        forcedUpdateConfigurationManager.state,
        ::buildSportsConfiguration
    )
        // The five-argument combine cannot hold more flows, so each later stage adds one part.
        .combine(footerConfigurationManager.footerState, SportsConfiguration::withFooterConfiguration)
        .combine(bottomNavigationConfigurationManager.configFlow, SportsConfiguration::withBottomNavBarConfiguration)
        .combine(assetsConfigurationManager.configFlow, SportsConfiguration::withAssetsConfiguration)
        .combine(whatsNewConfigurationManager.state, SportsConfiguration::withWhatsNewConfiguration)
        .combine(loyaltyFooterConfigurationManager.configFlow, SportsConfiguration::withLoyaltyFooterData)
        .combine(sportsConfigurationManager.config, SportsConfiguration::withSportsConfigData)
        .combine(sportsCommonConfigurationManager.disclaimer, SportsConfiguration::withDisclaimerData)
        .combine(sportsCommonConfigurationManager.routes) { configuration, routes ->
            configuration.withSportsRoutesData(routes as? SuccessListResult)
        }
        .combine(currencyConfiguration.currencyState, SportsConfiguration::withCurrencyConfiguration)
        // collectLatest cancels a still-suspended emit when a newer configuration arrives.
        .collectLatest { emitCombinedConfiguration(it) }
}
