/*
 * Keeps a count of lobby components that show live dealer tables. It opens the shared live dealer
 * connection when the first component subscribes and tears it down when the last one leaves. While
 * connected, each batch of table updates from the manager's effect flow is merged into
 * subscriberStates. Every change (subscribe, unsubscribe or a new batch) republishes the launch
 * codes, tables, current lobby content and converted colour configuration to the update manager,
 * but only while the lobby is on the main screen or a category detail screen. Most collaborators
 * are cast to concrete classes, so the constructor must receive exactly those implementations or a
 * ClassCastException follows.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.zennorio

import androidx.lifecycle.LifecycleCoroutineScope
import category.CategoryDetailActions
import com.pritebex.ballysports.casino.data.agnostic.api.zennorio.ZennoRioClient
import com.pritebex.ballysports.casino.data.agnostic.repository.ZennoRioRepository
import com.pritebex.ballysports.casino.domain.zennorio.ZennoRioManager
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.CategoryDetailStateManager
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate.CasinoLobbyUiState
import app.casino.config3.CasinoBaccaratBorderColor
import app.casino.config3.CasinoBaccaratColorConfiguration
import app.casino.config3.CasinoZennoRioBackgroundImage
import app.casino.config3.CasinoZennoRioConfiguration
import app.casino.config3.CasinoRouletteColorConfiguration
import app.casino.config3.CasinoRouletteColourType
import connection.BaccaratBorderColor
import connection.BaccaratColorConfiguration
import connection.ConnectionStatus
import app.connection.ZennoRioBackgroundImage
import connection.ZennoRioConfiguration
import connection.RouletteColorConfiguration
import connection.RouletteColourType
import dealer.LiveDealerFacade
import flows.collectWithAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.labels.SubscriptionSource
import app.labels.SubscriptionUpdater
import zennorio.ZennoRioInputs
import lobbycontract.CasinoLobbyUiStateOutputs
import app.logging.Log2
import logging.Logger2
import casino3.CasinoGameMapper
import app.casino.presentation.CategoryDetailsState
import app.casino.presentation.Main
import casinoconfig.CasinoConfigurationProvider
import casino.websocket.WebSocketSessionHolder
import app.casino2.CasinoSettingsProvider
import app.websocket.WebSocketSender

/**
 * ZennoRioStateManager
 *
 * Description:
 * Bridge that connects the network layer (ZennoRioManager) to the UI layer (ZennoRioUpdateManager).
 *
 * Visible behaviors:
 * - Manages a reference count (launchCodes) to tie active ZennoRio UI components to socket connections.
 * - Converts remote config/palette into ZennoRioConfiguration.
 * - Combines table updates, lobby content and configuration, then pushes the result to ZennoRioUpdateManager.
 *
 * Error handling:
 * - Safely handles nulls in the configuration using safe-call operators.
 */
internal class ZennoRioStateManager(
    private val zennoRioManager: LiveDealerFacade,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val categoryDetailStateManager: CategoryDetailActions,
    private val casinoLobbyUIStateOutputs: CasinoLobbyUiStateOutputs,
    private val casinoConfigurationProvider: CasinoConfigurationProvider,
    private val zennoRioUpdateManager: SubscriptionSource
): ZennoRioInputs {

    /**
     * Holds the coroutine collecting the manager's effect flow; it is set on a first subscription
     * that finds no connection and cancelled when the last launch code leaves.
     */
    private var connectionJob: Job? = null
    // Websocket table updates
    private val subscriberStates: MutableMap<ZennoRioProviderType, ZennoRioTable> = mutableMapOf()
    // Keep a count of available components which require live dealer websocket update.
    private val launchCodes: MutableList<String> = mutableListOf()

    /**
     * Computed once, on the first read by publishState; a null result is cached as well, so a
     * configuration that becomes available later is never picked up.
     */
    private val zennoRioConfig: ZennoRioConfiguration? by lazy {
        // Null when the casino config has no live dealer configuration.
        val provider = casinoConfigurationProvider as CasinoSettingsProvider


        // A missing casino config or a missing live dealer section makes the whole property null
        // through the ?.let chain below.
        val config = provider.currentCasinoConfig()?.zennoRioConfig

        // The first pass copies every colour unchanged and replaces each of the four background
        // images with the result of provider.resolveUrl; the images are the only values
        // transformed here.
        val source = config?.let {
            CasinoZennoRioConfiguration(
                rouletteColorConfig = CasinoRouletteColorConfiguration(
                    red = CasinoRouletteColourType(
                        background = it.rouletteColorConfig.red.background,
                        borderColor = it.rouletteColorConfig.red.borderColor,
                        text = it.rouletteColorConfig.red.text
                    ),
                    green = CasinoRouletteColourType(
                        background = it.rouletteColorConfig.green.background,
                        borderColor = it.rouletteColorConfig.green.borderColor,
                        text = it.rouletteColorConfig.green.text
                    ),
                    black = CasinoRouletteColourType(
                        background = it.rouletteColorConfig.black.background,
                        borderColor = it.rouletteColorConfig.black.borderColor,
                        text = it.rouletteColorConfig.black.text
                    )
                ),
                baccaratColorConfig = CasinoBaccaratColorConfiguration(
                    backgroundGradient = it.baccaratColorConfig.backgroundGradient,
                    backgroundLastPlayedGradient = it.baccaratColorConfig.backgroundLastPlayedGradient,
                    borderColor = CasinoBaccaratBorderColor(
                        tie = it.baccaratColorConfig.borderColor.tie,
                        banker = it.baccaratColorConfig.borderColor.banker,
                        player = it.baccaratColorConfig.borderColor.player
                    )
                ),
                backgroundImage = CasinoZennoRioBackgroundImage(
                    baccarat = provider.resolveUrl(it.backgroundImage.baccarat, false),
                    roulette = provider.resolveUrl(it.backgroundImage.roulette, false),
                    blackjack = provider.resolveUrl(it.backgroundImage.blackjack, false),
                    gameshow = provider.resolveUrl(it.backgroundImage.gameshow, false)
                )
            )
        }

        // The second pass maps into the connection-layer types that the update manager receives.
        // Border colours are renamed from tie, banker and player to tieColor, bankerColor and
        // playerColor, and the already resolved image URLs pass through as they are.
        source?.let {
            ZennoRioConfiguration(
                rouletteColorConfig = RouletteColorConfiguration(
                    red = RouletteColourType(
                        background = it.rouletteColorConfig.red.background,
                        borderColor = it.rouletteColorConfig.red.borderColor,
                        text = it.rouletteColorConfig.red.text
                    ),
                    green = RouletteColourType(
                        background = it.rouletteColorConfig.green.background,
                        borderColor = it.rouletteColorConfig.green.borderColor,
                        text = it.rouletteColorConfig.green.text
                    ),
                    black = RouletteColourType(
                        background = it.rouletteColorConfig.black.background,
                        borderColor = it.rouletteColorConfig.black.borderColor,
                        text = it.rouletteColorConfig.black.text
                    )
                ),
                baccaratColorConfig = BaccaratColorConfiguration(
                    backgroundGradient = it.baccaratColorConfig.backgroundGradient,
                    backgroundLastPlayedGradient = it.baccaratColorConfig.backgroundLastPlayedGradient,
                    borderColor = BaccaratBorderColor(
                        tieColor = it.baccaratColorConfig.borderColor.tie,
                        bankerColor = it.baccaratColorConfig.borderColor.banker,
                        playerColor = it.baccaratColorConfig.borderColor.player
                    )
                ),
                backgroundImage = ZennoRioBackgroundImage(
                    baccarat = it.backgroundImage.baccarat,
                    roulette = it.backgroundImage.roulette,
                    blackjack = it.backgroundImage.blackjack,
                    gameshow = it.backgroundImage.gameshow
                )
            )
        }
    }

    /**
     * Unifies all that is required to publish to downstream update manager.
     */
    private fun publishState() {
        // Pass subscriber states downstream along with the current lobby. Any other UI state
        // drops the publish operation.
        when (val value = (casinoLobbyUIStateOutputs as CasinoLobbyUiState).uiStateFlow.value) {
            is Main -> (zennoRioUpdateManager as SubscriptionUpdater).applyUpdates(
                launchCodes,
                subscriberStates,
                value.presentationLobbyContent,
                zennoRioConfig
            )
            is CategoryDetailsState -> (zennoRioUpdateManager as SubscriptionUpdater).applyUpdates(
                launchCodes,
                subscriberStates,
                (categoryDetailStateManager as CategoryDetailStateManager).combinedState.lobbyContent.value,
                zennoRioConfig
            )
            else -> {}
        }
    }

    /**
     * Launch codes form a list, not a set: subscribing "a" twice stores two entries, and each one
     * needs its own unsubscribe before the count drops to zero.
     */
    override fun subscribe(launchCode: String) {
        launchCodes.add(launchCode)
        // Publishing is launched rather than called directly, so it runs on the lifecycle scope
        // after this method returns and reads whatever launchCodes holds by then.
        lifecycleCoroutineScope.launch { publishState() }
        // Connect only for the first subscriber; a single connection is shared by all components.
        if (launchCodes.size  == 1) {
            // The connection status check runs inside a coroutine; if the repository already
            // reports Connected, this method starts neither a new collection nor connect().
            lifecycleCoroutineScope.launch {
                // If we are not connected at the point of first subscription, we need to start a
                // fresh collection.
                if (((zennoRioManager as ZennoRioManager).repository as ZennoRioRepository).getConnectionStatus().value != ConnectionStatus.Connected) {
                    // Stored in connectionJob so that unsubscribe can cancel the collection once
                    // no component remains.
                    connectionJob = lifecycleCoroutineScope.launch {
                        zennoRioManager.effectFlow.collectWithAction { table ->
                            table.entries.forEach {
                                // Each batch overwrites the entry for each provider type it
                                // contains; provider types missing from a batch keep their
                                // previous table.
                                subscriberStates[it.key] = it.value
                            }
                            // Every received batch triggers a full republish, including the lobby
                            // content and the configuration.
                            publishState()
                        }
                    }

                    // connect() is reached only on a first subscription whose status check found
                    // the connection not Connected.
                    zennoRioManager.connect()
                }
            }
        }
    }

    override fun unsubscribe(launchCode: String) {
        // remove drops only the first matching entry and leaves the list unchanged if the code was
        // never subscribed.
        launchCodes.remove(launchCode)
        lifecycleCoroutineScope.launch { publishState() }
        // Shut down websocket connection if we are now empty.
        if (launchCodes.isEmpty()) {
            // Teardown runs only when the count reaches zero. For example, subscribing a,
            // subscribing b and then unsubscribing a leaves a size of 1 and keeps the connection
            // open.
            lifecycleCoroutineScope.launch {
                val manager = zennoRioManager as ZennoRioManager
                // Walks the chain from the manager to its repository, client, API and session
                // holder to reach the socket; each cast throws ClassCastException for any other
                // implementation.
                val closingTask = ((((manager.repository as ZennoRioRepository).webSocketClient as ZennoRioClient)
                    .getApi() as WebSocketSender).client as WebSocketSessionHolder).socket
                // With a null socket, the socket calls are skipped and only the jobs below are
                // cleared.
                if (closingTask != null) {
                    Logger2.tag("KJN")
                    Log2.log()
                    closingTask.cancel()
                    closingTask.close(1000, "Closing socket...")
                }

                // Cancelling and nulling both the manager's job and connectionJob lets a later
                // first subscriber start a fresh collection, although subscribe still decides by
                // the repository's reported status.
                manager.job?.cancel()
                manager.job = null

                connectionJob?.cancel()
                connectionJob = null
            }
        }
    }
}
