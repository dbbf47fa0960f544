package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap

/**
 * The server's data: the files under data/ (a run or a test may put another text in place of one, see the admin
 * action `file`), and what the requests change: the sessions handed out, the accounts' balances, the coupons placed.
 */
class State {
    /** Texts put in place of data files, by their path under data/. */
    val files = ConcurrentHashMap<String, String>()

    fun file(path: String): String? = files[path]
        ?: State::class.java.getResourceAsStream("/standin/data/$path")?.use { it.readBytes().decodeToString() }

    fun data(path: String): JsonElement = JsonParser.parseString(file(path) ?: error("no data file $path"))

    /** The jurisdiction that the jurisdiction check finds for this machine, and its products. */
    val jurisdiction: JsonObject by lazy { data("jurisdiction.json").asJsonObject }
    val jurisdictionCode: String get() = jurisdiction["jurisdiction"].asString

    /** The accounts, each with its login name, password and balance (changed by bets and cash outs). */
    val accounts: JsonArray by lazy { data("accounts.json").asJsonArray }

    /** The sessions handed out at login: session id to account. */
    val sessions = ConcurrentHashMap<String, JsonObject>()

    /** The sports, their competitions, events, markets and selections. */
    val sports: JsonObject by lazy { data("sports.json").asJsonObject }

    /** What each area's calls keep and change (see each area's file). */
    val account by lazy { AccountState(this) }
    val lobby by lazy { LobbyState(this) }
    val bets by lazy { BetState(this) }
    val casino by lazy { CasinoState(this) }
    val idScan by lazy { IdScanState() }
}

/** A data file admin action: `POST /__admin/file` with {"path": "web/...", "text": "..."} serves that text instead. */
fun putFile(server: StandInServer, body: JsonObject) {
    server.state.files[body["path"].asString] = body["text"].let { if (it.isJsonPrimitive) it.asString else it.toString() }
}
