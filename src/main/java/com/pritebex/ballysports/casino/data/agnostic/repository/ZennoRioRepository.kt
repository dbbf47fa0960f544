package com.pritebex.ballysports.casino.data.agnostic.repository

import kotlinx.coroutines.CoroutineScope
import com.pritebex.ballysports.casino.data.agnostic.api.zennorio.ZennoRioClient
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import dealer.LiveDealerDataSource
import app.websocket.WebSocketSender
import zennorio.ZennoRioApi
import app.flow.store.DefaultFlowStore
import connection.ConnectedState
import connection.ConnectionStatus
import connection.Failed

class ZennoRioRepository(
    val webSocketClient: ZennoRioApi,
    private val coroutineScope: CoroutineScope
) : LiveDealerDataSource {

    /**
     * A failed socket reports Failed, a closed (or not yet opened) one Disconnected. The suspending
     * stateIn waits for the first state, then keeps the latest value in coroutineScope.
     */
    override suspend fun getConnectionStatus() =
        (((webSocketClient as ZennoRioClient).webSocketApi as WebSocketSender).flows as DefaultFlowStore).stateFlow
            .map { state ->
                when (state) {
                    is ConnectedState -> ConnectionStatus.Connected
                    is Failed -> ConnectionStatus.Failed
                    else -> ConnectionStatus.Disconnected
                }
            }
            .stateIn(coroutineScope)
}
