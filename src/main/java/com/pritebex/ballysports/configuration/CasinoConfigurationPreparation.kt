/*
 * Prepares casino configuration for a given content type in three stages on the shared
 * ConfigurationManager: a first step, then a second step, then nine preparations launched
 * together. The stages run in this fixed order, so the parallel batch starts only after both
 * earlier steps have completed.
 */
package com.pritebex.ballysports.configuration

import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.bottomnavigation.BottomNavigationConfigManager
import com.pritebex.ballysports.networking.managers.configuration.common.LoyaltyPointFooterConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.screenview.ViewConfigurationManager
import com.pritebex.ballysports.networking.managers.footer.FooterConfigurationManager
import com.pritebex.ballysports.networking.managers.forcedupdate.ForcedUpdateConfigurationManager
import com.pritebex.ballysports.networking.managers.whatsnew.WhatsNewConfigurationManager
import app.content.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Every async block becomes a child of the caller's scope, so a failure in any step cancels that
 * scope. The function returns only after all three steps finish.
 */
internal suspend fun CoroutineScope.prepareCasinoConfiguration(
    manager: ConfigurationManager,
    config: ContentType
) {
    // Step 1: Prepare configuration
    async { prepareCasinoFirstStep(manager, config) }.join()

    // join waits for this step to complete but returns no value, so the result is dropped and only
    // the ordering is kept.
    async { prepareCasinoSecondStep(manager) }.join()

    // Step 3: Parallel preparation of multiple configuration managers
    listOf(
        async { prepareCasinoDeferredOne(manager) },
        async {
            // All nine blocks start as the list is built; awaitAll suspends until every one
            // finishes and throws if any of them fails.
            manager.forcedUpdateConfigurationManager
                .prepareConfiguration()
        },
        async {
            // Compliance, footer, view and loyalty footer preparation receive the content type;
            // the remaining blocks do not.
            manager.complianceConfigurationManager
                .prepareConfiguration(config)
        },
        async {
            manager.footerConfigurationManager
                .prepareConfigurationForVertical(config)
        },
        async {
            manager.casinoConfigurationManager
                .prepareConfiguration()
        },
        async {
            manager.viewConfigurationManager
                .prepareConfiguration(config)
        },
        async {
            manager.bottomNavigationConfigurationManager
                .prepareBottomNavigationConfiguration()
        },
        async {
            manager.assetsConfigurationManager
                .prepareConfiguration()
        },
        async {
            manager.whatsNewConfigurationManager
                .prepareConfiguration()
        },
        async {
            // Last of the nine; list position sets only launch order, not which preparation
            // finishes first.
            manager.loyaltyFooterConfigurationManager
                .prepareConfiguration(config)
        }
    ).awaitAll()

}
