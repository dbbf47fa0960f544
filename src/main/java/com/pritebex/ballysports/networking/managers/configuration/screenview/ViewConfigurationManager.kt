/*
 * Fetches view configurations per content type and publishes the one for the currently selected
 * vertical through a state flow. prepareConfiguration stores a sports result in primaryConfig and
 * a casino result in secondaryConfig. It emits the result only when verticalProvider.data equals
 * the requested type. A failed fetch becomes an empty AccountSuccess only while nothing has been
 * published yet; otherwise null is stored and emitted.
 */
package com.pritebex.ballysports.networking.managers.configuration.screenview

import com.pritebex.ballysports.models.data.configuration.view.api.ViewConfigurationResponse
import com.pritebex.ballysports.networking.repositories.viewconfig.ViewConfigurationRepository
import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.Volatile
import mappers.ViewConfigurationMapper
import app.providers.VerticalProvider
import viewconfiguration.ViewConfigurationController
import app.account.state.AccountSuccess

class ViewConfigurationManager(
    accountFallbackViewConfig: ViewConfigurationResponse,
    private val configurationRepo: ViewConfigurationRepository,
    mapper: ViewConfigurationMapper,
    private val verticalProvider: VerticalProvider
) : ViewConfigurationController {

    private val mutableConfig: MutableStateFlow<AccountSuccess?> = MutableStateFlow(null)
    override val config: StateFlow<AccountSuccess?> = mutableConfig

    /**
     * Volatile makes a write from the fetching coroutine visible to readers on other threads
     * without locking.
     */
    @Volatile
    var primaryConfig: AccountSuccess? = null

    @Volatile
    var secondaryConfig: AccountSuccess? = null

    // An empty configuration is published only while nothing has been published yet
    override suspend fun setConfig(config: AccountSuccess?) {
        mutableConfig.emit(
            config
                ?: if (mutableConfig.value == null) {
                    AccountSuccess(
                        accountScreen = null,
                        promotionView = null,
                        footerConfig = null
                    )
                } else {
                    null
                }
        )
    }

    suspend fun prepareConfiguration(type: ContentType) {
        val result = configurationRepo.fetchViewConfiguration(type.key)
        val verticalData = if (result is AccountSuccess) {
            result
        } else if (mutableConfig.value == null) {
            AccountSuccess(
                accountScreen = null,
                promotionView = null,
                footerConfig = null
            )
        } else {
            null
        }

        if (type == SportsContent) {
            primaryConfig = verticalData
        } else if (type == CasinoContent) {
            secondaryConfig = verticalData
        }

        // The other vertical's result is still cached above, so switching verticals can read it
        // without fetching again.
        if (verticalProvider.data == type) {
            setConfig(verticalData)
        }
    }
}
