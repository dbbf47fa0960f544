/*
 * Connects a WebSocket port to ZennoRio collectors and passes this client to each collector.
 */
package com.pritebex.ballysports.casino.data.agnostic.api.zennorio

import casinoconfig.CasinoConfigurationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zennorio.ZennoRioApi
import app.zennorio.ZennoRioCollector
import app.websocket.WebSocketPort
import app.websocket.WebSocketSender
import app.flow.store.DefaultFlowStore as WebSocketFlows

class ZennoRioClient(
    val webSocketApi: WebSocketPort,
    val casinoConfigurationProvider: CasinoConfigurationProvider,
    coroutineScope: CoroutineScope,
) : ZennoRioApi {

    /** The socket's sender (WebSocketSender), as ZennoRioStateManager closes the socket through it. */
    fun getApi() = webSocketApi

    /**
     * Starts two collectors as soon as the client is built: tag 0 reads the shared flow and tag 1
     * reads the state flow. The casts succeed only if the port is a WebSocketSender whose flows
     * are a DefaultFlowStore.
     */
    init {
        coroutineScope.launch {
            ((webSocketApi as WebSocketSender).flows as WebSocketFlows).sharedFlow
                .collect(ZennoRioCollector(this@ZennoRioClient, 0))
        }
        coroutineScope.launch {
            ((webSocketApi as WebSocketSender).flows as WebSocketFlows).stateFlow
                .collect(ZennoRioCollector(this@ZennoRioClient, 1))
        }
    }
}
