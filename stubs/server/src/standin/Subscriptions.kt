package standin

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.CopyOnWriteArrayList

/** One subscription that a client started on a feed. */
class Subscription(val socket: WebSocket, val id: String, val operationName: String, val variables: JsonObject) {
    fun next(data: JsonElement) {
        socket.send(JsonObject().apply {
            addProperty("id", id)
            addProperty("type", "next")
            add("payload", JsonObject().apply { add("data", data) })
        }.toString())
    }
}

/** The subscriptions open now, on both feeds. */
val subscriptions = CopyOnWriteArrayList<Subscription>()

/** Sends data to every open subscription of an operation, as `make` builds it for its variables (null: nothing). */
fun publish(operationName: String, make: (variables: JsonObject) -> JsonElement?) {
    subscriptions.filter { it.operationName == operationName }.forEach { sub -> make(sub.variables)?.let(sub::next) }
}

fun subscriptionsClosed() {
    subscriptions.forEach { it.socket.close(1000, null) }
    subscriptions.clear()
}

/**
 * The two websocket feeds (`sportsbook-subscription`, `sportsbook-betting-updates`), in the graphql-transport-ws
 * protocol: connection_init / connection_ack, ping / pong, subscribe / next / complete. Updates are sent when the
 * data change (see `publish`).
 */
fun subscriptions(call: Call): MockResponse = MockResponse()
    .setHeader("Sec-WebSocket-Protocol", "graphql-transport-ws")
    .withWebSocketUpgrade(object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            when (message["type"]?.asString) {
                "connection_init" -> webSocket.send("""{"type":"connection_ack"}""")
                "ping" -> webSocket.send("""{"type":"pong"}""")
                "subscribe" -> {
                    val payload = message["payload"].asJsonObject
                    val variables = payload["variables"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                    subscriptions += Subscription(webSocket, message["id"].asString, payload["operationName"]?.asString ?: "", variables)
                }
                "complete" -> subscriptions.removeIf { it.socket == webSocket && it.id == message["id"]?.asString }
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            subscriptions.removeIf { it.socket == webSocket }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            subscriptions.removeIf { it.socket == webSocket }
        }
    })
