// The stand-in for the live-dealer feed (`zenno-rio`, the casino's live tables): a websocket whose messages are
// `{"event": ..., "payload": {...}}`. After the app's SUBSCRIBE it sends TABLES with every table of
// data/casino/casino.json (liveDealerTables); the admin action `liveDealerUpdate` changes a table and sends it
// (TABLES with that one table) to every socket subscribed.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.CopyOnWriteArrayList

/** The sockets whose app subscribed to the live-dealer tables. */
private val liveDealerSockets = CopyOnWriteArrayList<WebSocket>()

private fun tablesMessage(tables: List<JsonObject>) = JsonObject().apply {
    addProperty("event", "TABLES")
    add("payload", JsonObject().apply { add("tables", JsonArray().apply { tables.forEach(::add) }) })
}.toString()

private fun liveTables(server: StandInServer) = server.state.casino.data["liveDealerTables"].asJsonArray.map { it.asJsonObject }

fun liveDealer(call: Call): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = JsonParser.parseString(text).asJsonObject
        // What the app sent on the socket counts as received (path: the socket's).
        call.server.received += JsonObject().apply {
            addProperty("method", "WS")
            addProperty("path", call.request.path)
            addProperty("body", text)
        }
        if (message["event"]?.asString == "SUBSCRIBE" && message["payload"]?.asJsonObject?.get("type")?.asString == "liveDealer") {
            liveDealerSockets += webSocket
            webSocket.send(tablesMessage(liveTables(call.server)))
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { liveDealerSockets -= webSocket }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { liveDealerSockets -= webSocket }
})

val liveDealerAdmin: Map<String, AdminAction> = mapOf(
    // The table of {"launchCode": code} changes: "dealer" and "players" replace its own, a "result" comes first in
    // its results; the table goes to every subscribed socket.
    "liveDealerUpdate" to { server, body ->
        val table = liveTables(server).first { it["launchCode"].asString == body["launchCode"].asString }
        body["dealer"]?.let { table.add("dealer", it) }
        body["players"]?.let { table.add("players", it) }
        body["result"]?.let { result -> table.add("results", JsonArray().apply { add(result); table["results"].asJsonArray.forEach(::add) }) }
        liveDealerSockets.forEach { it.send(tablesMessage(listOf(table))) }
    },
)
