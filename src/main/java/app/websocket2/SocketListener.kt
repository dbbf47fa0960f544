package app.websocket2

import app.flow.store.DefaultFlowStore
import app.flow.store.FlowStore
import app.logging.Log2
import app.logging.LogEvents
import app.ui.base.AppUtils
import connection.ConnectedState
import connection.DisconnectedState
import connection.Failed
import okhttp3.Response
import resource.ResourceHelper
import app.compression.SocketSession

/**
 * Every callback casts the store to DefaultFlowStore, so any other FlowStore throws
 * ClassCastException.
 */
class SocketListener(val webSocketHandler: FlowStore) : AppUtils() {

    companion object {
        /**
         * Sets the log tag on every call, before recording.
         */
        @JvmStatic
        fun logEvent() {
            Log2.setTag("KJN")
            LogEvents.record()
        }
    }

    override fun onOpen(webSocket: SocketSession, response: Response) {
        val store = webSocketHandler as DefaultFlowStore
        store.status.post(ConnectedState)
        logEvent()
    }

    /**
     * Posts DisconnectedState; the reason string is not used.
     */
    override fun onMessageText(webSocket: SocketSession, reason: String) {
        val store = webSocketHandler as DefaultFlowStore
        store.status.post(DisconnectedState)
        logEvent()
    }

    /**
     * Logs before the cast, so the event is recorded even when the cast fails.
     */
    override fun onTextReceived(webSocket: SocketSession, text: String) {
        logEvent()
        val store = webSocketHandler as DefaultFlowStore
        store.messages.push(text)
    }

    override fun onFailure(webSocket: ResourceHelper, t: Throwable) {
        t.message
        logEvent()
        // t.message may be null, so Failed can carry no text.
        val state = Failed(t.message)
        val store = webSocketHandler as DefaultFlowStore
        store.status.post(state)
    }
}
