/*
 * Fetches content configuration for each vertical, and a shared configuration, from the
 * repository. Sports and casino results are cached in volatile fields. Only the configuration for
 * the vertical reported by VerticalProvider is published to contentConfigState. If a fetch is not
 * a SuccessState, a placeholder with all-null arguments is used, but only while nothing has been
 * published yet. localizeContentConfigurations publishes the current value again with its texts
 * looked up through ConfigMessageProvider.
 */
package com.pritebex.ballysports.networking.managers.configuration.content

import com.pritebex.ballysports.models.data.configuration.config.api.ConfigurationResponse
import app.result6.SuccessState
import contentconfig.AppContentConfigurationSource
import flows.StateFlowFactory
import app.config10.ConfigurationResponseMapper
import messages.ConfigMessageProvider
import app.providers.VerticalProvider
import com.pritebex.ballysports.networking.repositories.configuration.ConfigurationRepository
import result.SuccessResult
import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent

class AppContentConfigurationManager(
    val fallbackConfig: ConfigurationResponse,
    private val configurationRepo: ConfigurationRepository,
    val mapper: ConfigurationResponseMapper,
    private val verticalProvider: VerticalProvider,
    private val configMessageProvider: ConfigMessageProvider
) : AppContentConfigurationSource {

    @Volatile
    var sportsConfig: SuccessState? = null

    @Volatile
    var casinoConfig: SuccessState? = null

    /**
     * Holds the shared result only when the repository returns a SuccessResult; any other result
     * stores null.
     */
    val sharedConfigState =
        StateFlowFactory.create<SuccessResult?>(null)

    private val contentConfigState =
        StateFlowFactory.create<SuccessState?>(null)

    val contentConfigFlow = contentConfigState

    /**
     * A null argument is replaced by createDefaultConfiguration(). Before the first publish this
     * gives the all-null placeholder. After a value has been published it gives null, so the flow
     * is set back to null.
     */
    override fun publishConfiguration(config: SuccessState?) {
        val resolvedConfig =
            config ?: createDefaultConfiguration()

        contentConfigState.value = resolvedConfig
    }

    // An empty configuration is only created while nothing has been published yet.
    private fun createDefaultConfiguration(): SuccessState? =
        if (contentConfigFlow.value == null) {
            // Placeholder with all 25 constructor arguments set to null.
            SuccessState(
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null
            )
        } else {
            null
        }

    /**
     * Fetches vertical configuration and updates state when needed.
     */
    override suspend fun prepareConfiguration(
        configurationType: ContentType
    ) {
        val rawConfig =
            configurationRepo.fetchConfiguration(
                configurationType.key
            )

        val mappedConfig =
            rawConfig

        // Example: a failed sports fetch before anything has been published yields the
        // placeholder, while the same failure after a publish yields null.
        val configuration =
            if (mappedConfig is SuccessState) {
                mappedConfig
            } else {
                createDefaultConfiguration()
            }

        // Only sports and casino results are cached. Any other content type can still be published
        // below if it is the active vertical.
        when (configurationType) {
            SportsContent -> sportsConfig = configuration
            CasinoContent -> casinoConfig = configuration
            else -> Unit
        }

        // Fetching an inactive vertical refreshes only its cached field and leaves the published
        // flow unchanged.
        if (verticalProvider.data != configurationType) {
            return
        }

        publishConfiguration(configuration)
    }

    /**
     * Fetches shared configuration.
     */
    override suspend fun prepareSharedConfiguration() {
        val result =
            configurationRepo.fetchSharedConfiguration()

        // The safe cast turns any result that is not a SuccessResult into null instead of
        // throwing.
        val successResult = result as? SuccessResult

        sharedConfigState.value = successResult
    }

    /**
     * Returns a copy in which maintenance title and message, and unavailableBalanceAlert, are
     * looked up from their key fields. A null maintenance stays null, and a null config yields
     * null.
     */
    fun localizeConfiguration(
        config: SuccessState?
    ): SuccessState? =
        config?.let { data ->
            data.copy(

                maintenance = data.maintenance?.copy(
                    title =
                        configMessageProvider.getStringValue(
                            data.maintenance.titleKey
                        ),
                    message =
                        configMessageProvider.getStringValue(
                            data.maintenance.messageKey
                        )
                ),

                unavailableBalanceAlert =
                    configMessageProvider.getStringValue(
                        data.unavailableBalanceAlertKey
                    )
            )
        }

    /** Publishes the current configuration again with its texts looked up in the current locale. */
    fun localizeContentConfigurations() {
        // A non-null input always gives a non-null copy, so publishConfiguration's fallback is not
        // triggered here.
        contentConfigFlow.value?.let { publishConfiguration(localizeConfiguration(it)) }
    }
}
