package com.pritebex.ballysports.configuration

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun ConfigurationManager.observeSportsConfiguration() {
    // Nothing is emitted until every source flow has emitted at least once. After that, any source
    // emitting re-runs the chain with the latest values of all the others.
    combine(
        appContentConfigurationManager.configuration,
        localeConfigurationManager.configuration,
        complianceConfigurationManager.configurationWithCurrentCountry,
        viewConfigurationManager.configuration,
        forcedUpdateConfigurationManager.configuration
    ) { content, locale, compliance, view, forceUpdate ->
        Triple(content, locale, ComplianceCombined(compliance, view, forceUpdate))
    }
        .combine(footerConfigurationManager.configuration) { (content, locale, compliance), footer ->
            Triple(content, locale, compliance to footer)
        }
        .combine(bottomNavigationConfigurationManager.configuration) { (content, locale, bundle), bottomNavigation ->
            Triple(content, locale, Triple(bundle.first, bundle.second, bottomNavigation))
        }
        .combine(assetsConfigurationManager.configuration) { (content, locale, bundle), assets ->
            val (compliance, footer, bottomNavigation) = bundle
            // The five-argument combine cannot hold more flows, so each later stage packs its
            // values into Pair or Triple and unpacks them in the next stage.
            AppConfiguration(
                content,
                locale,
                compliance,
                footer,
                bottomNavigation,
                assets
            )
        }
        .combine(whatsNewConfigurationManager.configuration) { configuration, whatsNew ->
            configuration to whatsNew
        }
        .combine(loyaltyFooterConfigurationManager.configuration) { (configuration, whatsNew), loyaltyFooter ->
            Triple(configuration, whatsNew, loyaltyFooter)
        }
        .combine(sportsConfigurationManager.configuration) { (configuration, whatsNew, loyaltyFooter), sportsConfig ->
            Triple(configuration, whatsNew, loyaltyFooter to sportsConfig)
        }
        .combine(footerConfigurationManager.configuration) { (configuration, whatsNew, bundle), device ->
            Triple(
                configuration.copy(
                    whatsNewConfig = whatsNew.asWhatsNewConfiguration(),
                    isLoyaltyFooterEnabled = bundle.first.isFooterEnabled()
                ),
                bundle.second,
                device?.footer?.copyright
            )
        }
        .combine(sportsCommonConfigurationManager.configuration) { contentToFooter, sportsCommon ->
            contentToFooter to sportsCommon
        }
        .combine(sportsCommonConfigurationManager.analyticResponse) { (contentToFooter, sportsCommon), analyticResponse ->
            Triple(contentToFooter, sportsCommon, analyticResponse)
        }
        .combine(currencyConfigurationManager.configuration) { (contentToFooter, sportsCommon, analyticResponse), currencyConfig ->
            val (configuration, sportsConfig, deviceId) = contentToFooter
            // The analytics response is converted here, so only its common analytics form reaches
            // the stored fields.
            ContentToFooterCombined(configuration, sportsConfig, deviceId, sportsCommon, analyticResponse.asCommonAnalyticsConfiguration(), currencyConfig)
        }.collectLatest {
            // All fields are assigned before the action is dispatched, so PrepareConfiguration
            // sees one consistent snapshot. collectLatest cancels this block if a newer value
            // arrives first.
            appConfiguration = it.appConfiguration
            sportsSpecificConfiguration = it.sportsSpecificConfiguration
            commonAnalyticsConfiguration = it.commonAnalyticsConfiguration
            commonSportsConfiguration = it.commonConfiguration
            displayDeviceId = it.displayDeviceId
            currencyConfiguration = it.currencyConfiguration
            onDispatcher(BaseUpdaterAction.PrepareConfiguration)
        }
}
