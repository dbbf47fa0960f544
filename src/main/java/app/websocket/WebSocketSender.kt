/*
 * Sends text through the socket exposed by the listener, which must also implement
 * WebSocketSessionHolder. The flow store and the listener are exposed as read-only properties.
 */
package app.websocket

import app.flow.store.FlowStore
import app.logging.Log2
import app.logging.Logger2
import casino.websocket.CasinoWebSocketListener
import casino.websocket.WebSocketSessionHolder

internal class WebSocketSender(
    private val webSocketClientImpl: CasinoWebSocketListener,
    private val webSocketHandler: FlowStore,
) : WebSocketPort {
    val flows get() = webSocketHandler
    val client get() = webSocketClientImpl

    /**
     * Nothing is sent when the session has no socket, because the final send goes through a
     * null-safe call.
     */
    override fun send(message: String) {
        // Unchecked cast: a ClassCastException is thrown here if the listener does not also
        // implement WebSocketSessionHolder.
        val session = webSocketClientImpl as WebSocketSessionHolder
        Logger2.shared.tag("KJN")
        Log2.log()
        // Sent as a text frame (opcode 1)
        session.socket?.send(message)
    }
}
