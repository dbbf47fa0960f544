/*
 * Polls the configuration repository on a fixed interval and turns each successful result's
 * maintenance section into a banner state written to configState. The interval comes from the
 * given configuration, or else from one upfront fetch, or else defaults to 60 seconds. Any earlier
 * fetchJob is cancelled before the new loop starts. What is shown depends on fetchStarted: while
 * it is false, only an enabled maintenance section gives a banner, and anything else gives idle.
 * Non-success results are ignored.
 */
package com.pritebex.ballysports.domain.managers

import app.providers.VerticalProvider
import app.assets.AssetUrlBuilder
import flows.collectWithAction
import kotlinx.coroutines.flow.flowOn
import app.result6.SuccessState
import app.startup2.AppLaunchCoordinator
import app.state5.BannerEnabled
import app.state5.PlaceholderState
import com.pritebex.ballysports.models.data.configuration.config.domain.maintenance.DomainMaintenanceConfiguration
import com.pritebex.ballysports.networking.repositories.configuration.ConfigurationRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

suspend fun AppLaunchCoordinator.initJurisdictionSpecificMaintenance(configuration: DomainMaintenanceConfiguration?) {
    // If a configuration is passed but its pollingInterval is null, 60 is used and no upfront
    // fetch happens.
    var interval = configuration?.pollingInterval ?: 60

    if (configuration == null) {
        // No configuration given: fetch it once to read the polling interval
        val result = configurationRepo
            .fetchConfiguration(verticalProvider.data?.key.orEmpty())
        (result as? SuccessState)?.maintenance?.pollingInterval?.let {
            interval = it
        }
    }

    // For example, an interval of 60 gives 60000 ms between fetches.
    val intervalMillis = TimeUnit.SECONDS.toMillis(interval.toLong())

    // Cancelling first means repeated calls never leave two loops writing configState at once.
    fetchJob?.cancel()
    fetchJob = coroutineScope.launch {
        flow {
            // The first poll waits one full interval, so nothing is fetched right away.
            delay(intervalMillis)

            while (true) {
                emit(
                    configurationRepo.fetchConfiguration(verticalProvider.data?.key.orEmpty())
                )
                delay(intervalMillis)
            }
        }
        .flowOn(ioDispatcher)
        .collectWithAction { result ->
            if (result is SuccessState) {
                val maintenance = result.maintenance
                if (!fetchStarted) {
                    // A null maintenanceEnabled counts as disabled and yields idle.
                    val state = if (maintenance != null && maintenance.maintenanceEnabled == true) {
                        BannerEnabled(
                            message = maintenance.message,
                            title = maintenance.title,
                            headerLogo = (webPageUrlBuilder as AssetUrlBuilder).resolveUrl(maintenance.headerLogo),
                            footerImage = webPageUrlBuilder.resolveUrl(maintenance.footerImage),
                        )
                    } else {
                        PlaceholderState.idle
                    }

                    configState.value = state
                } else {
                    // Once fetchStarted is true, a banner is shown even when maintenanceEnabled is
                    // false.
                    maintenance?.let {
                        configState.value = BannerEnabled(
                            message = it.message,
                            title = it.title,
                            headerLogo = (webPageUrlBuilder as AssetUrlBuilder).resolveUrl(it.headerLogo),
                            footerImage = webPageUrlBuilder.resolveUrl(it.footerImage),
                        )
                    } ?: run {
                        // A success without a maintenance section still gives a banner, with every
                        // field null.
                        configState.value = BannerEnabled(
                            message = null,
                            title = null,
                            headerLogo = null,
                            footerImage = null,
                        )
                    }
                }
            }
        }
    }
}
