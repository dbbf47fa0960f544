/*
 * Holds a socket listener, the casino base URLs and a mutable OkHttp WebSocket, which is null
 * until set.
 */
package casino.websocket

import app.casino.config3.CasinoBaseUrls
import okhttp3.WebSocket as SocketSession
import app.websocket2.SocketListener

class WebSocketSessionHolder(
    val webSocketListenerImpl: SocketListener,
    val casinoBaseUrls: CasinoBaseUrls
) : CasinoWebSocketListener {
    var socket: SocketSession? = null
}
