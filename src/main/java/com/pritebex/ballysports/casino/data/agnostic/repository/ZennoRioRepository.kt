package com.pritebex.ballysports.casino.data.agnostic.repository

import app.compose.runtime.D_2
import com.pritebex.ballysports.casino.data.agnostic.api.zennorio.ZennoRioClient
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import repositories.LiveDealerRepositoryApi
import socketapi.WebSocketApi
import socketclient.LiveDealerSocketClient
import socketstate.WebSocketConnection

class ZennoRioRepository(
    private val webSocketClient: LiveDealerSocketClient,
    private val coroutineScope: D_2
) : LiveDealerRepositoryApi {

    /**
     * Both socket failure states report FAILED, and ReadyToConnect plus WebSocketEvent both report
     * CONNECTING. The suspending stateIn waits for the first state, then keeps the latest value in
     * coroutineScope.
     */
    override suspend fun getConnectionStatus() =
        (((webSocketClient as ZennoRioClient).webSocketApi as WebSocketApi).connection as WebSocketConnection).stateFlow
            .map { state ->
                when (state) {
                    is ReadyForSession -> WsState.CONNECTED
                    is BackendError -> WsState.FAILED
                    is Closed -> WsState.DISCONNECTED
                    is WebSocketEvent -> WsState.CONNECTING
                    is ConnectionError -> WsState.FAILED
                    is ReadyToConnect -> WsState.CONNECTING
                }
            }
            .stateIn(coroutineScope)
}
