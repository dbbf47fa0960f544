/*
 * Runs the live dealer connection. startConnectionJob launches a coroutine that passes every
 * string from the web socket's shared flow to ZennoRioMessageHandler. If the current casino config
 * allows it, it then opens the OkHttp web socket on that same client. Table updates routed by
 * LiveDealerMessageRouter reach tables only while something collects effectFlow. The data source
 * and its client are cast to concrete types throughout.
 */
package com.pritebex.ballysports.casino.domain.zennorio

import androidx.lifecycle.LifecycleCoroutineScope
import com.pritebex.ballysports.casino.data.agnostic.api.zennorio.ZennoRioClient
import com.pritebex.ballysports.casino.data.agnostic.repository.ZennoRioRepository
import com.fullstory.FS
import app.casino2.CasinoSettingsProvider as CasinoConfigRepository
import connection.ConnectionJobManager
import dealer.LiveDealerDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.flow.store.DefaultFlowStore as WebSocketMessageListener
import handling.LiveDealerMessageRouter
import kotlinx.coroutines.flow.onEach
import okhttp3.OkHttpClient
import okhttp3.Request
import app.websocket.WebSocketSender as WebSocketSenderLazy
import app.logging.Log2
import logging.Logger2
import casino.websocket.WebSocketSessionHolder as LiveDealerWebSocket
import java.util.concurrent.TimeUnit

class ZennoRioManager(
    private val zennoRioRepository: LiveDealerDataSource,
    private val coroutineScope: LifecycleCoroutineScope,
) :
    ConnectionJobManager {
    /**
     * Set by startConnectionJob to the collecting coroutine, and overwritten on each call.
     */
    var job: Job? = null
    /**
     * effectFlow adds or replaces entries here with putAll; nothing here removes them.
     */
    var tables = mutableMapOf<String, ZennoRioAgnosticDomainTable>()

    private val _lastCrouper = MutableSharedFlow<ZennoRioOutgoingMessagesBaseJson.ZennoRioLastCroupier?>()

    /** The feed's table updates (LiveDealerMessageRouter), kept in tables. */
    val effectFlow = LiveDealerMessageRouter.tableUpdates.onEach { tables.putAll(it) }

    fun connect() = startConnectionJob()

    val repository get() = zennoRioRepository


    override fun startConnectionJob() {
        // Collection runs in the lifecycle scope, so it ends when that scope is cancelled.
        job = coroutineScope.launch {
            val webSocketApi =
                ((zennoRioRepository as ZennoRioRepository).webSocketClient as ZennoRioClient).webSocketApi as WebSocketSenderLazy
            (webSocketApi.flows as WebSocketMessageListener).sharedFlow.collect(ZennoRioMessageHandler())
        }

        ((zennoRioRepository as ZennoRioRepository).webSocketClient as ZennoRioClient).apply {
            (casinoConfigurationProvider as CasinoConfigRepository).currentCasinoConfig()?.let {
                // The socket opens only when a config exists and listenToZennoRioUpdates is true;
                // otherwise only the collector runs.
                if (it.listenToZennoRioUpdates) {
                    // Opens the live dealer web socket
                    ((webSocketApi as WebSocketSenderLazy).client as LiveDealerWebSocket).apply {
                        Logger2.tag("KJN")
                        Log2.log()
                        val request = Request.Builder().url(casinoBaseUrls.zennoRio).build()
                        val builder = OkHttpClient.Builder()
                        // Adds FullStory's OkHttp interceptors before the client is built.
                        FS.okhttp_addInterceptors(builder)
                        val unit = TimeUnit.SECONDS
                        // Connecting gives up after 20 seconds, pings go out every 15 seconds, and
                        // OkHttp may retry failed connections.
                        builder.connectTimeout(20L, unit)
                        builder.pingInterval(15L, unit)
                        builder.retryOnConnectionFailure(true)
                        // The new socket replaces the client's socket field, and its events go to
                        // webSocketListenerImpl.
                        socket = builder.build().newWebSocket(request, webSocketListenerImpl)
                    }
                }
            }
        }
    }
}
