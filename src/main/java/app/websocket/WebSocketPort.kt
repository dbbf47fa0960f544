package app.websocket

/** Sends text frames on the live-dealer socket (WebSocketSender). */
interface WebSocketPort {
    fun send(message: String)
}
