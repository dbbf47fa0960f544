/*
 * Bridges OkHttp WebSocket callbacks into a FlowStore. Open, close and failure set its state flow
 * to connected, disconnected or Failed carrying the error message. Each text message is emitted on
 * its shared flow, and every callback also logs through Log2. The store passed in must be a
 * DefaultFlowStore, or every callback throws ClassCastException.
 */
package app.websocket2

import app.flow.store.DefaultFlowStore
import app.flow.store.FlowStore
import app.logging.Log2
import okhttp3.WebSocketListener
import connection.ConnectedState
import connection.DisconnectedState
import connection.Failed
import okhttp3.Response
import okhttp3.WebSocket as SocketSession

class SocketListener(val webSocketHandler: FlowStore) : WebSocketListener() {

    companion object {
        @JvmStatic
        fun logEvent() {
            Log2.setTag("KJN")
            Log2.log()
        }
    }

    override fun onOpen(webSocket: SocketSession, response: Response) {
        val store = webSocketHandler as DefaultFlowStore
        store.stateFlow.value = ConnectedState.INSTANCE
        logEvent()
    }

    override fun onClosed(webSocket: SocketSession, code: Int, reason: String) {
        val store = webSocketHandler as DefaultFlowStore
        store.stateFlow.value = DisconnectedState.INSTANCE
        logEvent()
    }

    override fun onMessage(webSocket: SocketSession, text: String) {
        logEvent()
        val store = webSocketHandler as DefaultFlowStore
        // The result of tryEmit is ignored, so a message the flow cannot accept at that moment is
        // lost.
        store.sharedFlow.tryEmit(text)
    }

    override fun onFailure(webSocket: SocketSession, t: Throwable, response: Response?) {
        t.message
        logEvent()
        // A null message from the throwable is passed into Failed as it is.
        val state = Failed(t.message)
        val store = webSocketHandler as DefaultFlowStore
        store.stateFlow.value = state
    }
}
