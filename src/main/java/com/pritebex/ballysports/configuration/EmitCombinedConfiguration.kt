/*
 * Stores the latest sports configuration on the ConfigurationManager and, when the sports vertical
 * is the current one, publishes it as a CombinedConfiguration through forcedUpdateMutableState. A
 * configuration that is not complete is published as null.
 */
package com.pritebex.ballysports.configuration

import app.config4.CombinedConfiguration
import app.config4.SportsConfiguration
import app.content.SportsContent

suspend fun ConfigurationManager.emitCombinedConfiguration(
    sportsConfiguration: SportsConfiguration?
) {
    // The state is assigned before the vertical check, so it is kept even when nothing is emitted.
    sportsState = sportsConfiguration
    // When another vertical is current, nothing is emitted at all. This differs from the null that
    // is emitted for an incomplete configuration. In the mapping, forcedUpdateConfig becomes
    // forcedUpdateConfiguration and sportsConfigData becomes sportsConfiguration.
    if (verticalProvider.data == SportsContent) {
        // Only a complete sports configuration is published; otherwise null is emitted
        forcedUpdateMutableState.emit(
            sportsState
                ?.takeIf(SportsConfiguration::isComplete)
                ?.let { configuration ->
                    CombinedConfiguration(
                        appContentConfig = configuration.appContentConfig,
                        localeConfig = configuration.localeConfig,
                        complianceConfig = configuration.complianceConfig,
                        footerConfiguration = configuration.footerConfiguration,
                        viewConfiguration = configuration.viewConfiguration,
                        forcedUpdateConfiguration = configuration.forcedUpdateConfig,
                        bottomNavBarConfiguration = configuration.bottomNavBarConfiguration,
                        whatsNewConfiguration = configuration.whatsNewConfiguration,
                        sportsConfiguration = configuration.sportsConfigData,
                        assetsConfiguration = configuration.assetsConfiguration,
                        loyaltyFooterData = configuration.loyaltyFooterData,
                        disclaimerData = configuration.disclaimerData,
                        sportsRouteData = configuration.sportsRoutesData,
                        currencyConfiguration = configuration.currencyConfiguration,
                    )
                }
        )
    }
}
