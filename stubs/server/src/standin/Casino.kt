package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

/**
 * What the casino calls keep beside the casino data (data/casino/casino.json: its categories, games with their
 * launch codes, providers, jackpots, daily free games (with their category) and live-dealer tables): the jackpots'
 * amounts, which grow with each tick, and the games each player played lately.
 */
class CasinoState(val state: State) {
    val data: JsonObject by lazy { state.data("casino/casino.json").asJsonObject }
    val games: List<JsonObject> get() = data["games"].asJsonArray.map { it.asJsonObject }

    /** Each jackpot's amount now, by the launch code of its game. */
    val jackpots = ConcurrentHashMap<String, Double>().apply {
        data["jackpots"].asJsonObject.entrySet().forEach { (code, jackpot) -> put(code, jackpot.asJsonObject["value"].asDouble) }
    }

    /** The launch codes each player (by player id) played lately, the latest first. */
    val recentlyPlayed = ConcurrentHashMap<String, MutableList<String>>().apply {
        data["recentlyPlayed"].asJsonObject.entrySet().forEach { (id, codes) -> put(id, codes.asJsonArray.map { it.asString }.toMutableList()) }
    }

    /** The players (by player id) who played today's daily free game since the start. */
    val playedToday: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The launch codes of the players' daily free games. */
    private val dailyFreeGameCodes: Set<String> by lazy {
        data["dailyFreeGames"].asJsonObject["availability"].asJsonObject.entrySet().map { it.value.asJsonObject["launchCode"].asString }.toSet()
    }

    /** A game as the game service lists it (the app's GameFeedResponse), a daily free game also in the daily free games' category. */
    fun feedEntry(game: JsonObject) = JsonObject().apply {
        add("game", JsonObject().apply {
            listOf("launchCode", "name", "gameType", "description", "volatility", "createdAt").forEach { add(it, game[it]) }
            addProperty("seoName", game["launchCode"].asString)
            addProperty("imageLogo", "tiles/${game["launchCode"].asString}/logo.png")
            addProperty("imageBackground", "tiles/${game["launchCode"].asString}/background.png")
            add("deviceType", JsonArray().apply { add("MobileAndroid") })
            listOf("minStake", "maxStake", "rtp").forEach { add(it, game[it]) }
            addProperty("funSupported", false)
            add("providerTitle", game["provider"])
        })
        add("categories", JsonArray().apply {
            game["categories"].asJsonArray.forEach { add(JsonObject().apply { add("id", it) }) }
            // A player's daily free game is listed in the daily free games' category (the lobby's free-games section)
            if (dailyFreeGameCodes.contains(game["launchCode"].asString)) add(JsonObject().apply { add("id", data["dailyFreeGames"].asJsonObject["categoryId"]) })
        })
        add("gameTags", game["tags"])
    }
}

/** The casino's services: `game-service`, `jackpot-feed`, `nexus` and the images of `image-service`. */
fun casino(call: Call): MockResponse? {
    val casino = call.state.casino
    return when (call.service) {
        "game-service" -> when (call.path) {
            // The feed for the device: every game, or the popular ones.
            "api/games" -> json(JsonArray().apply {
                val popularOnly = call.query("onlyPopular") == "true"
                casino.games.filter { !popularOnly || it["popular"].asBoolean }.forEach { add(casino.feedEntry(it)) }
            })
            else -> null
        }
        "jackpot-feed" -> if (call.path == "jackpot") json(jackpotFeed(casino)) else null
        "nexus" -> nexus(call, casino)
        "image-service" -> tileImage()
        else -> null
    }
}

/** The jackpots now (the app's JackpotResponse): each by its game's launch code, and their total. */
private fun jackpotFeed(casino: CasinoState) = JsonObject().apply {
    val source = casino.data["jackpots"].asJsonObject
    addProperty("total", casino.jackpots.values.sum())
    add("jackpots", JsonObject().apply {
        casino.jackpots.forEach { (code, value) ->
            add(code, JsonObject().apply {
                add("name", source[code].asJsonObject["name"])
                addProperty("value", value)
                addProperty("isRestricted", false)
                add("increasePerSecond", source[code].asJsonObject["increasePerSecond"])
            })
        }
    })
}

/**
 * The daily free games (`free-games/jurisdiction/{J}/identifier/{brand}/...`): the recent winners for anyone, and
 * the game availability of the player whose session the `x-session-token` header carries (401 without one).
 */
private fun nexus(call: Call, casino: CasinoState): MockResponse? {
    val prefix = "free-games/jurisdiction/${call.state.jurisdictionCode}/identifier/139/"
    if (!call.path.startsWith(prefix)) return null
    val dfg = casino.data["dailyFreeGames"].asJsonObject
    return when (call.path.removePrefix(prefix)) {
        "recent-winners" -> json(JsonObject().apply {
            listOf("recentWinners", "wonThisWeek", "wonLastWeek", "dfgTotalPrizesThisWeek", "mfgPreviousWinners",
                "mfgTotalPrizesLastMonth").forEach { add(it, dfg[it]) }
        })
        "game-availability" -> {
            val account = call.header("x-session-token")?.let { call.state.sessions[it] } ?: return json("{}", 401)
            val playerId = account["userId"].asString
            val entry = dfg["availability"].asJsonObject[playerId]?.asJsonObject
                ?: return json("""{"gamesAvailability": []}""")
            json(availability(entry, playerId in casino.playedToday))
        }
        else -> null
    }
}

/** A player's daily free game this week (the app's GameAvailabilityResponse), the days counted from today. */
private fun availability(entry: JsonObject, playedToday: Boolean): JsonObject {
    val today = LocalDate.now().dayOfWeek
    val bonus = entry["bonusGame"].asJsonObject
    val now = System.currentTimeMillis()
    return JsonObject().apply {
        add("gamesAvailability", JsonArray().apply {
            add(JsonObject().apply {
                add("gameKey", entry["gameKey"])
                add("launchCode", entry["launchCode"])
                add("status", entry["status"])
                add("summary", JsonObject().apply {
                    add("playerDetails", JsonObject().apply {
                        addProperty("currentDay", today.name)
                        // A pick left today is available (0: no wait); once played, the next one comes tomorrow.
                        addProperty("nextAvailable", if (playedToday) LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() else 0L)
                        add("daysPlayed", JsonArray().apply {
                            DayOfWeek.entries.forEach { day ->
                                add(JsonObject().apply {
                                    addProperty("day", day.name)
                                    addProperty("status", when {
                                        day < today -> "DAY_PLAYED"
                                        day == today -> if (playedToday) "DAY_PLAYED" else "DAY_NOT_PLAYED"
                                        else -> "DAY_IN_FUTURE"
                                    })
                                })
                            }
                        })
                        addProperty("dfgPicksRemaining", !playedToday)
                        addProperty("totalDfgPicksRemaining", if (playedToday) 0 else 1)
                        addProperty("maxDFGPicksPerDay", 1)
                        add("toGo", JsonObject().apply {
                            add("symbolsLeftToWin", entry["symbolsLeftToWin"])
                            add("winType", entry["winType"])
                            add("amount", entry["amount"])
                        })
                        add("wins", entry["wins"])
                    })
                })
            })
        })
        add("bfgInfo", JsonObject().apply {
            addProperty("startTime", now + bonus["startsInDays"].asLong * 86_400_000L)
            add("mfgEarnedPicks", bonus["mfgEarnedPicks"])
            add("mfgStatus", bonus["mfgStatus"])
        })
    }
}

/** A game tile or any other casino image: a plain one-colour placeholder. */
private fun tileImage(): MockResponse = MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(placeholderPng))

private val placeholderPng: ByteArray by lazy {
    val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { color = Color(0x33, 0x33, 0x66); fillRect(0, 0, 16, 16); dispose() }
    ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/** The account gateway's casino calls (`games/recently-played`): the games the player of the body's id played lately. */
fun casinoWhg(call: Call): MockResponse? = when (call.path) {
    "games/recently-played" -> {
        val playerId = call.json["playerId"]?.asString
        json(JsonObject().apply {
            addProperty("type", "recently-played")
            add("games", JsonArray().apply { call.state.casino.recentlyPlayed[playerId]?.forEach { add(it) } })
        })
    }
    else -> null
}

/** The config service's casino views. */
fun casinoViews(call: Call): MockResponse? = null

val casinoAdmin: Map<String, AdminAction> = mapOf(
    // The jackpots grow by {"seconds": n} of their increase per second.
    "jackpotTick" to { server, body ->
        val casino = server.state.casino
        val seconds = body["seconds"]?.asDouble ?: 1.0
        casino.data["jackpots"].asJsonObject.entrySet().forEach { (code, jackpot) ->
            casino.jackpots.merge(code, jackpot.asJsonObject["increasePerSecond"].asDouble * seconds, Double::plus)
        }
    },
    // The player {"playerId": id} played the game {"launchCode": code} (the game provider's record of a round): it
    // heads the player's recently played games.
    "gamePlayed" to { server, body ->
        val codes = server.state.casino.recentlyPlayed.getOrPut(body["playerId"].asString) { mutableListOf() }
        synchronized(codes) { codes.remove(body["launchCode"].asString); codes.add(0, body["launchCode"].asString) }
    },
    // The player {"playerId": id} played today's daily free game.
    "dailyFreeGamePlayed" to { server, body -> server.state.casino.playedToday += body["playerId"].asString },
)
