/*
 * Merges many configuration sources into one casino configuration and republishes it as a combined
 * configuration. Five flows are joined first into a CasinoConfiguration whose other fields start
 * as null. Each further flow is then folded in with copy, one combine stage per field. Every
 * merged value is stored in casinoState and, while the casino vertical is active, emitted to
 * forcedUpdateMutableState.
 */
package com.pritebex.ballysports.configuration

import app.assets.AssetsConfig
import app.assets.ResponseData
import app.config4.CasinoConfiguration
import app.config4.CombinedConfiguration
import app.content.CasinoContent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class ConfigurationManager {

    /**
     * Suspends for as long as the merged flow runs, so callers need a dedicated coroutine.
     */
    private suspend fun observeCasinoConfiguration() {
        // combine emits nothing until each of the five sources has emitted once. After that, a
        // value from any one of them rebuilds the configuration from the latest of all five.
        val baseFlow = combine(
            appContentConfigurationManager.contentConfigFlow,
            localeConfigurationManager.configurationState,
            complianceConfigurationManager.config,
            footerConfigurationManager.footerState,
            casinoConfigurationManager.casinoConfigFlow
        ) { appContentConfig, localeConfig, complianceConfig, footerConfig, casinoConfig ->
            CasinoConfiguration(
                appContentConfig,
                localeConfig,
                complianceConfig,
                footerConfig,
                casinoConfig,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }

        // Each stage also waits for its own source's first value, so nothing reaches the collector
        // until all thirteen sources have emitted. The assets value is kept only when it is a
        // ResponseData; otherwise that field becomes null.
        val fullCasinoFlow = baseFlow
            .combine(viewConfigurationManager.config) { config, viewConfig ->
                config.copy(viewConfiguration = viewConfig)
            }
            .combine(bottomNavigationConfigurationManager.configFlow) { config, bottomNavConfig ->
                config.copy(bottomNavBarConfiguration = bottomNavConfig)
            }
            .combine(forcedUpdateConfigurationManager.forcedUpdateStateFlow) { config, forcedUpdateState ->
                config.copy(forcedUpdateConfig = forcedUpdateState)
            }
            .combine(loyaltyFooterConfigurationManager.configFlow) { config, loyaltyFooterConfig ->
                config.copy(loyaltyFooterData = loyaltyFooterConfig)
            }
            .combine(currencyConfiguration.currencyState) { config, currencyConfig ->
                config.copy(currencyConfiguration = currencyConfig)
            }
            .combine(assetsConfigurationManager.assetsConfigFlow) { config, assetsConfig ->
                config.copy(assetsConfiguration = if (assetsConfig is ResponseData<AssetsConfig>) assetsConfig else null)
            }
            .combine(whatsNewConfigurationManager.state) { config, whatsNewConfig ->
                config.copy(whatsNewConfiguration = whatsNewConfig)
            }.combine(sportsCommonConfigurationManager.routes) { config, sportsRoutes ->
                config.copy(sportsRoutesData = sportsRoutes)
            }

        // When a newer merged value arrives, collectLatest cancels any block still running for an
        // older one, such as a suspended emit.
        fullCasinoFlow.collectLatest { updatedState ->
            casinoState = updatedState
            // Only the casino vertical publishes, and only once the configuration is complete
            if (verticalProvider.data == CasinoContent) {
                // A non-null but incomplete state emits null rather than being skipped, so
                // subscribers receive null until isComplete returns true.
                forcedUpdateMutableState.emit(if (casinoState?.isComplete() == true || casinoState == null) {
                    // The arguments map onto CombinedConfiguration by position, and the tenth and
                    // thirteenth are always null.
                    casinoState?.let { config ->
                        CombinedConfiguration(
                            config.appContentConfig,
                            config.localeConfig,
                            config.complianceConfig,
                            config.footerConfiguration,
                            config.casinoConfig,
                            config.viewConfiguration,
                            config.forcedUpdateConfig,
                            config.bottomNavBarConfiguration,
                            config.whatsNewConfiguration,
                            null,
                            config.assetsConfiguration,
                            config.loyaltyFooterData,
                            null,
                            config.sportsRoutesData,
                            config.currencyConfiguration
                        )
                    }
                } else null)
            }
        }
    }
}
