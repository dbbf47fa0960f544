package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.MockResponse
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

// Amounts and odds are in thousandths, as the sportsbook sends them: a stake of 10000 is $10, odds of 2500 are 2.50
// (decimal). An account's balance (accounts.json) is in dollars.

/**
 * What the bet calls keep: the Kambi tickets and tokens handed out, the coupons placed (cashed out and settled ones
 * too), the over-ask offers waiting for the player's choice, and the prices and scores that updates moved.
 */
class BetState(val state: State) {
    /** Game tokens of launch-json: token to the session id that launched the game. */
    val gameTokens = ConcurrentHashMap<String, String>()

    /** Kambi punter tokens of punter/login.json: token to session id. */
    val punterTokens = ConcurrentHashMap<String, String>()

    /** The coupons placed, oldest first: each the Coupon node that my bets and receipts show, with its owner. */
    val coupons = CopyOnWriteArrayList<PlacedCoupon>()

    /** Over-ask offers not yet taken: the offer's options by their id. */
    val offers = ConcurrentHashMap<String, OverAskOffer>()

    /** Prices that a price change moved: selection id to odds. */
    val odds = ConcurrentHashMap<String, Long>()

    /** Scores that an update set: fixture id to [home, away]. */
    val scores = ConcurrentHashMap<String, Pair<String, String>>()

    /** The last reference handed out: coupons, bets and over-ask options are numbered (Kambi's references are numbers). */
    val refs = AtomicInteger(100)

    init {
        loadHistory()
    }

    /** The session of a Kambi token, and the account logged in there. */
    fun account(token: String?): JsonObject? = token?.let(punterTokens::get)?.let(state.sessions::get)
}

/** A placed coupon: its owner's user id, the coupon node, the time it is accepted (a live bet waits). */
class PlacedCoupon(val state: State, val userId: Long, val node: JsonObject, @Volatile var acceptAt: Long = 0)

/**
 * An over-ask option: the request refused, its account's token, the stake placed at once ([approved]) and the
 * stake sent to the trader for approval ([unapproved]).
 */
class OverAskOffer(val token: String, val request: JsonObject, val approved: Long, val unapproved: Long)

/** The most a bet may stake before the trader must approve it (over-ask): $100. */
private const val MAX_STAKE = 100_000L

/** The GraphQL operations of the bet slip and my bets, by operationName. */
val betOperations: Map<String, Operation> = mapOf(
    "getSupportedBets" to { call, v -> supportedBets(call.state, v["selections"]?.asJsonArray ?: JsonArray()) },
    "GetFixtures" to { call, v -> jsonObj("fixtures" to fixtureConnection(call.state, v, ::fixtureNode)) },
    "getEventScreenScoreBoard" to { call, v -> jsonObj("fixtures" to fixtureConnection(call.state, v, ::scoreboardNode), "refData" to null) },
    "placeCoupons" to { call, v -> jsonObj("placeCoupon" to placeCoupons(call.state, v["couponPlacementRequest"].asJsonObject)) },
    "getCouponByRef" to { call, v ->
        jsonObj("getCouponByCouponRef" to coupons(call.state, v.str("token")).firstOrNull { it.node.str("couponRef") == v.str("couponRef") }?.shown())
    },
    "getPendingCoupons" to { call, v ->
        jsonArr(coupons(call.state, v.str("token")).filter { it.waiting() }.map { it.shown() }).let { jsonObj("getPendingCoupons" to it) }
    },
    "getCouponHistory" to { call, v -> jsonObj("getCouponHistory" to couponHistory(call.state, v)) },
    "cashout" to { call, v -> jsonObj("cashout" to cashout(call.state, v["cashoutRequest"].asJsonObject, v.str("token"))) },
    "PlacePba" to { call, v -> jsonObj("placePba" to placePba(call.state, v.str("pbaId"), v.str("token"))) },
)

/** The account gateway's bet calls: `launch-json/...`, the game ticket that the Kambi login takes. */
fun betWhg(call: Call): MockResponse? {
    if (!call.path.startsWith("launch-json/")) return null
    val session = call.query("session")?.takeIf { call.state.sessions.containsKey(it) } ?: return MockResponse().setResponseCode(401)
    val ticket = "gt-" + UUID.randomUUID()
    call.state.bets.gameTokens[ticket] = session
    return json(jsonObj("gameToken" to ticket))
}

/** The Kambi punter login (`base_url_kambi`): `player/api/v2019/bcs{j}/punter/login.json` with the game ticket. */
fun kambi(call: Call): MockResponse? {
    if (!call.path.endsWith("/punter/login.json") || call.method != "POST") return null
    val bets = call.state.bets
    val session = call.json.str("ticket")?.let(bets.gameTokens::remove) ?: return MockResponse().setResponseCode(401)
    val account = call.state.sessions[session] ?: return MockResponse().setResponseCode(401)
    if (account.num("userId") != call.json.num("punterId")) return MockResponse().setResponseCode(401)
    val token = "kt-" + UUID.randomUUID()
    bets.punterTokens[token] = session
    return json(jsonObj(
        "currency" to (account.str("currency") ?: "USD"),
        "token" to token,
        "routingKey" to routingKey(account),
        "hashedPunterId" to Integer.toHexString(account.num("userId").hashCode()),
    ))
}

/** Updates that a test triggers: a price change, a score, a settled coupon, the trader's over-ask answer. */
val betAdmin: Map<String, AdminAction> = mapOf(
    // {"selectionId": "...", "odds": 3000}: the selection's new price, sent on marketUpdates.
    "bets/price" to { server, body ->
        val state = server.state
        val id = body.str("selectionId")!!
        val odds = body.num("odds")
        state.bets.odds[id] = odds
        val (_, market, _) = findSelection(state, id) ?: error("no selection $id")
        sendCashoutUpdates(state, id)
        publish("marketUpdates") { v ->
            if (v["marketIDs"]?.asJsonArray?.any { it.asString == market.str("id") } != true) null
            else jsonObj("marketUpdates" to jsonObj(
                "__typename" to "SelectionOddsUpdate", "marketId" to market.str("id"), "selectionId" to id,
                "odds" to jsonObj("__typename" to "OddsUpdate", "odds" to odds, "presentationOdds" to oddsFormats(odds, "PresentationOddsUpdate")),
            ))
        }
    },
    // {"fixtureId": "...", "home": "1", "away": "0"}: the event's score, sent on fixtureUpdates.
    "bets/score" to { server, body ->
        val id = body.str("fixtureId")!!
        val score = body.str("home")!! to body.str("away")!!
        server.state.bets.scores[id] = score
        publish("fixtureUpdates") { v ->
            if (v["fixtureIds"]?.asJsonArray?.any { it.asString == id } != true) null
            else jsonObj("fixtureUpdates" to jsonObj(
                "__typename" to "FixtureScoreUpdate", "fixtureId" to id,
                "score" to jsonObj("__typename" to "ScoreUpdate", "homeScore" to score.first, "awayScore" to score.second,
                    "info" to null, "who" to null, "periodInfo" to null),
            ))
        }
    },
    // {"couponRef": "...", "result": "WON" | "LOST" | "VOID"}: settles each open bet of the coupon; a win pays out.
    "bets/settle" to { server, body ->
        val state = server.state
        val placed = state.bets.coupons.first { it.node.str("couponRef") == body.str("couponRef") }
        val result = body.str("result") ?: "WON"
        placed.node["bets"].asJsonArray.map { it.asJsonObject }.filter { it.str("betStatus") in OPEN }.forEach { bet ->
            val stake = bet.num("actualStake")
            val payout = when (result) { "WON" -> bet.num("potentialPayout"); "VOID" -> stake; else -> 0L }
            bet.addProperty("betStatus", result)
            bet.addProperty("payout", payout)
            credit(state, placed.userId, payout)
        }
        placed.node.addProperty("settledDate", Instant.now().toString())
    },
    // {"couponRef": "...", "approved": true}: the trader's answer to an over-ask coupon waiting for approval.
    "bets/approve" to { server, body ->
        val state = server.state
        val placed = state.bets.coupons.first { it.node.str("couponRef") == body.str("couponRef") }
        val approved = body["approved"]?.asBoolean ?: true
        placed.node.addProperty("isPba", false)
        placed.node["bets"].asJsonArray.map { it.asJsonObject }.filter { it.str("betStatus") == "WAITING_FOR_APPROVAL" }.forEach { bet ->
            if (approved) bet.addProperty("betStatus", "PLACED")
            else {
                bet.addProperty("betStatus", "REJECTED_BY_PBA")
                credit(state, placed.userId, bet.num("actualStake"))
            }
        }
        sendPbaUpdate(placed, if (approved) "FULLY_APPROVED" else "REJECTED")
    },
)

private val OPEN = setOf("PLACED", "OPEN", "PENDING", "PREGAME", "WAITING_FOR_APPROVAL")
private val SETTLED = setOf("WON", "LOST", "VOID", "CASHED_OUT")

private fun routingKey(account: JsonObject) = "rk-" + account.num("userId")

/**
 * The over-ask answer on the bettingUpdates feed of the coupon's owner (by routing key): each bet's status and
 * stake, and the coupon's approval status.
 */
private fun sendPbaUpdate(placed: PlacedCoupon, pbaStatus: String) {
    val bets = placed.node["bets"].asJsonArray.map { it.asJsonObject }
    publish("bettingUpdates") { v ->
        if (v.str("routingKey") != "rk-" + placed.userId) null
        else jsonObj("bettingUpdates" to jsonObj(
            "__typename" to "PbaUpdate", "couponRef" to placed.node.str("couponRef"), "currency" to "USD", "pbaStatus" to pbaStatus,
            "totalApprovedStake" to bets.sumOf { it.num("actualStake") }, "totalRequestedStake" to bets.sumOf { it.num("requestedStake") },
            "bets" to jsonArr(bets.map {
                jsonObj("__typename" to "PbaBet", "betRef" to it.str("betRef"), "requestedStake" to it.num("requestedStake"),
                    "stake" to it.num("actualStake"), "status" to it.str("betStatus"))
            }),
        ))
    }
}

/** The cash-out values of the open bets on a selection whose price moved, on their owners' bettingUpdates feeds. */
private fun sendCashoutUpdates(state: State, selectionId: String) {
    state.bets.coupons.filter { p -> p.node["selections"].asJsonArray.any { it.asJsonObject.str("selectionId") == selectionId } }.forEach { placed ->
        placed.shown()["bets"].asJsonArray.map { it.asJsonObject }.filter { it["cashout"]?.isJsonObject == true }.forEach { bet ->
            val cashout = bet["cashout"].asJsonObject
            publish("bettingUpdates") { v ->
                if (v.str("routingKey") != "rk-" + placed.userId) null
                else jsonObj("bettingUpdates" to jsonObj("__typename" to "CashoutStatusUpdate", "betRef" to bet.str("betRef"),
                    "cashoutValue" to cashout.num("cashoutValue"), "cashoutStatus" to cashout.str("cashoutStatus")))
            }
        }
    }
}

// ── The sports data (sports.json): fixtures, their markets and selections ──

/** Every fixture of the sports data (any object in a `fixtures` or `events` list), with its sport's id. */
private fun sportsFixtures(state: State): List<Pair<JsonObject, String>> {
    val found = mutableListOf<Pair<JsonObject, String>>()
    fun walk(element: JsonElement, sportId: String?, key: String?) {
        when {
            element.isJsonArray -> element.asJsonArray.forEach { walk(it, sportId, key) }
            element.isJsonObject -> {
                val o = element.asJsonObject
                if (key == "fixtures" || key == "events") found += o to (o.str("sportId") ?: sportId ?: "1")
                else {
                    val sport = if (key == "sports") o.str("id") else sportId
                    o.entrySet().forEach { (k, v) -> walk(v, sport, k) }
                }
            }
        }
    }
    walk(state.sports, null, null)
    return found
}

private fun JsonObject.list(name: String): List<JsonObject> = this[name]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()

private fun findSelection(state: State, id: String): Triple<JsonObject, JsonObject, JsonObject>? {
    for ((fixture, _) in sportsFixtures(state)) for (market in fixture.list("markets")) for (selection in market.list("selections"))
        if (selection.str("id") == id) return Triple(fixture, market, selection)
    return null
}

/** A selection's price now (thousandths): the last price change's (this file's or the lobby's), else the data's (decimal odds such as 2.1). */
private fun priceOf(state: State, selection: JsonObject): Long =
    state.bets.odds[selection.str("id")] ?: state.lobby.odds[selection.str("id")]?.let { thousandths(BigDecimal.valueOf(it)) }
        ?: selection["odds"]?.asBigDecimal?.let(::thousandths) ?: 0L

/** Odds in thousandths, from thousandths or from decimal odds (below 100). */
private fun thousandths(odds: BigDecimal): Long =
    if (odds < BigDecimal(100)) odds.multiply(BigDecimal(1000)).setScale(0, RoundingMode.HALF_UP).toLong() else odds.toLong()

private fun fixtureStatus(fixture: JsonObject) = fixture.str("status") ?: "NOT_STARTED"
private fun marketStatus(market: JsonObject) = market.str("status") ?: "OPEN"
private fun selectionStatus(selection: JsonObject) = selection.str("status") ?: "OPEN"
private fun label(o: JsonObject) = o.str("description") ?: o.str("name") ?: o.str("label") ?: ""
private fun startOf(fixture: JsonObject) = fixture.str("startDateTime")
    ?: Instant.now().truncatedTo(ChronoUnit.MINUTES).plus(fixture["startsIn"]?.asLong ?: 1440, ChronoUnit.MINUTES).toString()
private fun live(fixture: JsonObject) = fixtureStatus(fixture) == "STARTED"

private fun participants(fixture: JsonObject): List<JsonObject> = fixture.list("participants")
private fun isHome(participant: JsonObject) = (participant["homeParticipant"] ?: participant["home"])?.asBoolean ?: false
private fun participantName(fixture: JsonObject, home: Boolean): String? =
    participants(fixture).firstOrNull { isHome(it) == home }?.str("name")
        ?: fixture.str("name")?.split(" v ", " vs ", " @ ")?.let { if (it.size == 2) (if (home) it[0] else it[1]) else null }

/** Odds in thousandths as the three formats show them. */
private fun oddsFormats(odds: Long, typename: String = "PresentationOdds"): JsonObject {
    val decimal = BigDecimal(odds).divide(BigDecimal(1000))
    val profit = BigInteger.valueOf(odds - 1000)
    val gcd = profit.gcd(BigInteger.valueOf(1000)).max(BigInteger.ONE)
    val american = if (odds >= 2000) "+" + (odds - 1000) / 10 else "-" + BigDecimal(100_000).divide(BigDecimal(odds - 1000).max(BigDecimal.ONE), 0, RoundingMode.HALF_UP)
    return jsonObj("__typename" to typename, "decimal" to decimal.setScale(2, RoundingMode.HALF_UP).toPlainString(),
        "fractional" to "${profit / gcd}/${BigInteger.valueOf(1000) / gcd}", "american" to american)
}

/** The fixtures that a GetFixtures / scoreboard filter names (`filter.fixtures.ids`), in an edge connection. */
private fun fixtureConnection(state: State, variables: JsonObject, node: (State, JsonObject, String, Set<String>?) -> JsonObject): JsonObject {
    val filter = variables["filter"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    val fixtures = filter["fixtures"]?.takeIf { it.isJsonObject }?.asJsonObject ?: filter
    val ids = fixtures["ids"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
    val marketFilter = variables["marketFilter"]?.takeIf { it.isJsonObject }?.asJsonObject
    val marketIds = marketFilter?.get("ids")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.toSet()
    val edges = sportsFixtures(state).filter { (f, _) -> ids == null || f.str("id") in ids }
        .map { (f, sport) -> jsonObj("__typename" to "FixtureConnectionEdge", "node" to node(state, f, sport, marketIds)) }
    return jsonObj("__typename" to "FixtureConnection", "edges" to jsonArr(edges))
}

private fun score(state: State, fixture: JsonObject, typename: String = "Score"): JsonObject? {
    val (home, away) = state.bets.scores[fixture.str("id")]
        ?: fixture["score"]?.takeIf { it.isJsonObject && live(fixture) }?.asJsonObject
            ?.let { (it.str("homeScore") ?: it.str("home") ?: "0") to (it.str("awayScore") ?: it.str("away") ?: "0") }
        ?: (if (live(fixture)) "0" to "0" else return null)
    return jsonObj("__typename" to typename, "homeScore" to home, "awayScore" to away, "info" to null, "who" to null, "periodInfo" to null)
}

private fun participantsNode(fixture: JsonObject): JsonArray = jsonArr(participants(fixture).map {
    jsonObj("__typename" to "Participant", "id" to it.str("id"), "fixtureId" to fixture.str("id"), "name" to it.str("name"),
        "participantType" to (it.str("participantType") ?: "TEAM"), "homeParticipant" to isHome(it))
})

private fun tags(fixture: JsonObject): JsonArray =
    fixture["tags"]?.takeIf { it.isJsonArray }?.asJsonArray ?: jsonArr(if (live(fixture)) listOf(JsonPrimitive("OPEN_FOR_LIVE")) else emptyList())

/** A fixture as GetFixtures answers it: with its markets (those of `marketIds` when given) and their selections. */
private fun fixtureNode(state: State, fixture: JsonObject, sportId: String, marketIds: Set<String>?): JsonObject = jsonObj(
    "__typename" to "SimpleFixture", "id" to fixture.str("id"), "name" to (fixture.str("name") ?: ""),
    "startDateTime" to startOf(fixture), "status" to fixtureStatus(fixture), "tags" to tags(fixture),
    "markets" to jsonArr(fixture.list("markets").filter { marketIds == null || it.str("id") in marketIds }.map { marketNode(state, fixture, it) }),
    "participants" to participantsNode(fixture), "sportId" to sportId,
    "cashOutStatus" to (fixture.str("cashOutStatus") ?: "ENABLED"),
)

private fun marketNode(state: State, fixture: JsonObject, market: JsonObject): JsonObject = jsonObj(
    "__typename" to "Market", "id" to market.str("id"), "fixtureId" to fixture.str("id"), "description" to label(market),
    "type" to (market.str("type") ?: "MONEY_LINE"), "marketTypeId" to null, "typeId" to market.str("typeId"),
    "status" to marketStatus(market), "cashOutStatus" to (market.str("cashOutStatus") ?: "ENABLED"),
    "lastStatusUpdateTime" to (market.str("lastStatusUpdateTime") ?: startOf(fixture)),
    "specifier" to jsonObj("__typename" to "MarketSpecifier", "id" to (market.str("id") + "-spec"), "description" to label(market),
        "line" to market["line"]?.asDouble, "raceToValue" to null, "lifetime" to null, "occurrenceType" to null,
        "occurrenceNumberInLifetime" to null, "occurrenceNumber" to null),
    "outrightPositionDescription" to null,
    "selections" to jsonArr(market.list("selections").map { s ->
        val odds = priceOf(state, s)
        jsonObj("__typename" to "Selection", "id" to s.str("id"), "marketId" to market.str("id"), "description" to label(s),
            "type" to (s.str("type") ?: "UNTYPED"), "formattedDescription" to label(s), "status" to selectionStatus(s),
            "cashOutStatus" to (s.str("cashOutStatus") ?: "ENABLED"), "winningMargin" to null,
            "participant" to null, "score" to null, "scorerCriterion" to null,
            "odds" to jsonObj("__typename" to "Odds", "marketId" to market.str("id"), "selectionId" to s.str("id"), "odds" to odds,
                "presentationOdds" to oddsFormats(odds)))
    }),
    "tags" to (market["tags"]?.takeIf { it.isJsonArray } ?: jsonArr(listOf(JsonPrimitive("MAIN_LINE")))),
)

/** A fixture as the slip's scoreboards read it (getEventScreenScoreBoard): score, participants, clock, status. */
private fun scoreboardNode(state: State, fixture: JsonObject, sportId: String, marketIds: Set<String>?): JsonObject = jsonObj(
    "__typename" to "SimpleFixture", "id" to fixture.str("id"), "name" to (fixture.str("name") ?: ""), "sportId" to sportId,
    "tags" to tags(fixture), "score" to score(state, fixture), "participants" to participantsNode(fixture),
    "startDateTime" to startOf(fixture), "status" to fixtureStatus(fixture),
    "streams" to jsonArr(state.lobby.event(fixture.str("id")!!)?.let(::streamsJson).orEmpty()),
    "matchClock" to state.lobby.event(fixture.str("id")!!)?.takeIf { live(fixture) }?.let { matchClockJson(state.lobby, it) },
    "externalIds" to jsonArr(listOf(jsonObj("__typename" to "ExternalId", "id" to fixture.str("id"), "provider" to "KAMBI"))),
)

// ── Supported bets: the bet kinds that the slip's selections allow ──

private fun bettingError(type: String, vararg arguments: Pair<String, String>) = jsonObj("__typename" to "BettingError", "type" to type,
    "arguments" to jsonArr(arguments.map { (t, v) -> jsonObj("__typename" to "BettingErrorArgument", "type" to t, "value" to v) }))

/** Odds multiplied (a parlay's): each in thousandths. */
private fun product(odds: List<Long>): Long = odds.fold(BigDecimal.ONE) { p, o -> p.multiply(BigDecimal(o).divide(BigDecimal(1000))) }
    .multiply(BigDecimal(1000)).setScale(0, RoundingMode.HALF_UP).toLong()

/** Why a selection cannot be bet now (closed, suspended, gone), or null. */
private fun offerError(state: State, id: String): JsonObject? {
    val (fixture, market, selection) = findSelection(state, id) ?: return bettingError("BET_OFFER_CLOSED")
    return when {
        fixtureStatus(fixture) == "FINISHED" -> bettingError("BET_OFFER_CLOSED")
        marketStatus(market) == "SUSPENDED" || selectionStatus(selection) == "SUSPENDED" -> bettingError("BET_OFFER_SUSPENDED")
        marketStatus(market) != "OPEN" || selectionStatus(selection) != "OPEN" -> bettingError("BET_OFFER_CLOSED")
        else -> null
    }
}

/**
 * The bet groups that the selections allow: SINGLE, a straight bet on each; PARLAY, one bet on all of them, where
 * several selections of one event make a same-game-parlay group (SGP) and two of one market cannot be combined;
 * SYSTEM, the round robins of three or more selections of different events (every parlay of 2, of 3... of them,
 * with a special for each size).
 */
private fun supportedBets(state: State, sent: JsonArray): JsonObject {
    val selections = sent.map { it.asJsonObject }
    val found = selections.map { findSelection(state, it.str("selectionId") ?: "") }
    val odds = selections.mapIndexed { i, s -> found[i]?.third?.let { priceOf(state, it) } ?: sentOdds(s) }
    val selectionNodes = jsonArr(selections.mapIndexed { i, s ->
        jsonObj("__typename" to "BetGroupSelection", "selectionId" to s.str("selectionId"), "fixtureId" to s.str("fixtureId"),
            "marketId" to (found[i]?.second?.str("id") ?: ""), "label" to (found[i]?.third?.let(::label) ?: ""),
            "status" to (found[i]?.third?.let(::selectionStatus) ?: "CANCELLED"), "isLive" to (found[i]?.first?.let(::live) ?: false),
            "odds" to odds[i], "presentationOdds" to oddsFormats(odds[i]))
    })
    fun group(type: String, indices: List<Int>, groupOdds: Long) = jsonObj("__typename" to "SelectionGroup", "selectionGroupType" to type,
        "selectionGroupErrors" to jsonArr(indices.mapNotNull { offerError(state, selections[it].str("selectionId") ?: "") }.distinct()),
        "selectionIndices" to jsonArr(indices.map(::JsonPrimitive)), "presentationOdds" to oddsFormats(groupOdds), "odds" to groupOdds)
    fun bet(groupIndices: List<Int>, betOdds: Long, vararg errors: JsonObject) = jsonObj("__typename" to "Bet",
        "selectionGroupIndices" to jsonArr(groupIndices.map(::JsonPrimitive)), "betErrors" to jsonArr(errors.toList()),
        "betOdds" to betOdds, "betPresentationOdds" to oddsFormats(betOdds))
    fun betGroup(type: String, groups: List<JsonObject>, bets: List<JsonObject>, errors: List<JsonObject> = emptyList(), specials: JsonElement? = null) =
        jsonObj("__typename" to "BetGroup", "betGroupType" to type, "bets" to jsonArr(bets), "selectionGroups" to jsonArr(groups),
            "selections" to selectionNodes, "errors" to jsonArr(errors), "specials" to specials)

    val groups = mutableListOf<JsonObject>()
    if (selections.isNotEmpty()) {
        groups += betGroup("SINGLE", selections.indices.map { group("SIMPLE", listOf(it), odds[it]) },
            selections.indices.map { bet(listOf(it), odds[it]) })
    }
    if (selections.size > 1) {
        val byFixture = selections.indices.groupBy { selections[it].str("fixtureId") }.values.toList()
        val markets = selections.indices.map { found[it]?.second?.str("id") }
        val oneMarketTwice = markets.filterNotNull().groupingBy { it }.eachCount().any { it.value > 1 }
        if (oneMarketTwice) {
            groups += betGroup("PARLAY", emptyList(), emptyList(), listOf(bettingError("NOT_COMBINABLE")))
        } else {
            val parlayGroups = byFixture.map { indices ->
                group(if (indices.size > 1) "SGP" else "SIMPLE", indices, product(indices.map { odds[it] }))
            }
            val parlayOdds = product(byFixture.map { indices -> product(indices.map { odds[it] }) })
            groups += betGroup("PARLAY", parlayGroups, listOf(bet(parlayGroups.indices.toList(), parlayOdds)))
        }
        if (selections.size >= 3 && byFixture.size == selections.size) {
            val simple = selections.indices.map { group("SIMPLE", listOf(it), odds[it]) }
            val bets = mutableListOf<JsonObject>()
            val specials = JsonArray()
            for (size in 2 until selections.size) {
                val first = bets.size
                combinations(selections.indices.toList(), size).forEach { combo -> bets += bet(combo, product(combo.map { odds[it] })) }
                specials.add(jsonObj("__typename" to "Special", "betIndices" to jsonArr((first until bets.size).map(::JsonPrimitive)),
                    "type" to (SPECIALS.getOrNull(size) ?: "UNKNOWN")))
            }
            groups += betGroup("SYSTEM", simple, bets, specials = specials)
        }
    }
    return jsonObj("getSupportedBets" to jsonObj("__typename" to "SupportedBetsResponse", "betGroups" to jsonArr(groups)))
}

/** The specials by the size of their parlays: by 2's (DOUBLE), by 3's (TREBLE). */
private val SPECIALS = listOf(null, "SINGLE", "DOUBLE", "TREBLE")

private fun combinations(items: List<Int>, size: Int): List<List<Int>> =
    if (size == 0) listOf(emptyList()) else items.indices.flatMap { i -> combinations(items.drop(i + 1), size - 1).map { listOf(items[i]) + it } }

// ── Placing: the coupon stored, the balance lowered ──

private fun failure(general: List<JsonObject> = emptyList(), betErrors: List<JsonObject> = emptyList(),
                    groupErrors: List<JsonObject> = emptyList(), pbaOptions: List<JsonObject> = emptyList()) = jsonObj(
    "__typename" to "CouponPlacementFailureResponse", "generalErrors" to jsonArr(general), "betErrors" to jsonArr(betErrors),
    "selectionGroupErrors" to jsonArr(groupErrors), "pbaOptions" to jsonArr(pbaOptions),
)

private fun accountById(state: State, userId: Long): JsonObject? =
    state.accounts.map { it.asJsonObject }.firstOrNull { it.num("userId") == userId }

/** The account's balance in dollars, as accounts.json keeps it. */
private fun balance(state: State, userId: Long): BigDecimal = accountById(state, userId)?.get("balance")?.asBigDecimal ?: BigDecimal.ZERO

/** Adds an amount in thousandths to the account's balance (a negative one lowers it). */
private fun credit(state: State, userId: Long, thousandths: Long) {
    val account = accountById(state, userId) ?: return
    synchronized(account) {
        account.addProperty("balance", balance(state, userId).add(BigDecimal(thousandths).divide(BigDecimal(1000))))
    }
}

/**
 * Places the request's bets on the token's account: each bet's selections must still be offered at the odds sent
 * (or as the odds-change setting allows), its stake at most [MAX_STAKE] (above it, the over-ask options) and all the
 * stakes within the balance. A placed coupon is kept and lowers the balance; a bet on a live event waits a second
 * (the live delay) before it is accepted.
 */
private fun placeCoupons(state: State, request: JsonObject): JsonObject {
    val token = request.str("token")
    val account = state.bets.account(token) ?: return failure(listOf(bettingError("KAMBI_AUTHENTICATION")))
    val userId = account.num("userId")
    val allow = request.str("allowOddsChangeDuringLiveDelay") ?: "NO"
    val bets = request.list("bets")
    val groups = request.list("selectionGroups")
    val selections = request.list("selections")

    val groupErrors = groups.mapIndexedNotNull { g, group ->
        val errors = group["selectionIndices"].asJsonArray.map { selections[it.asInt] }.mapNotNull { sent ->
            val id = sent.str("selectionId") ?: ""
            // The odds asked for: the selection's, or its group's where it is the group's only one.
            val asked = sentOdds(sent).takeIf { it > 0 } ?: sentOdds(group).takeIf { group["selectionIndices"].asJsonArray.size() == 1 && it > 0 }
            offerError(state, id) ?: findSelection(state, id)?.third?.let { priceOf(state, it) }?.takeIf { asked != null }?.let { now ->
                val accepted = now == asked || allow == "ANY" || (allow == "HIGHER" && now > asked!!)
                if (accepted) null else oddsFormats(now).let { formats ->
                    bettingError("ODDS_CHANGED", "TRUE_ODDS" to now.toString(), "DECIMAL_ODDS" to formats.str("decimal")!!,
                        "FRACTIONAL_ODDS" to formats.str("fractional")!!, "AMERICAN_ODDS" to formats.str("american")!!)
                }
            }
        }
        if (errors.isEmpty()) null else jsonObj("__typename" to "SelectionGroupError", "selectionGroupIndex" to g, "selectionGroupErrors" to jsonArr(errors))
    }
    if (groupErrors.isNotEmpty()) return failure(groupErrors = groupErrors)

    val total = bets.sumOf { it.num("stake") }
    if (BigDecimal(total).divide(BigDecimal(1000)) > balance(state, userId)) {
        return failure(listOf(bettingError("GENERAL_VALIDATION_ERROR", "GENERAL" to "insufficient funds")))
    }
    val tooHigh = bets.indices.filter { bets[it].num("stake") > MAX_STAKE }
    if (tooHigh.isNotEmpty()) {
        val betErrors = tooHigh.map { i ->
            jsonObj("__typename" to "BetError", "betIndex" to i, "betErrors" to jsonArr(listOf(bettingError("STAKE_TOO_HIGH", "STAKE" to MAX_STAKE.toString()))))
        }
        // The options the trader offers: the most allowed now (partial); that now and the rest sent for approval
        // (combined); or the whole stake sent for approval (alternative).
        val allowed = MAX_STAKE * tooHigh.size
        val stake = tooHigh.sumOf { bets[it].num("stake") }
        val options = listOf(allowed to 0L, allowed to stake - allowed, 0L to stake).map { (approved, unapproved) ->
            val id = "pba-" + state.bets.refs.incrementAndGet()
            state.bets.offers[id] = OverAskOffer(token!!, request, approved, unapproved)
            jsonObj("__typename" to "PbaOption", "id" to id, "approvedStake" to approved.takeIf { it > 0 }, "unapprovedStake" to unapproved.takeIf { it > 0 })
        }
        return failure(betErrors = betErrors, pbaOptions = options)
    }
    val placed = store(state, userId, request, bets.map { it.num("stake") }, "PLACED", isPba = false)
    if (placed.node["fixtures"].asJsonArray.any { it.asJsonObject.str("status") == "STARTED" }) {
        placed.acceptAt = System.currentTimeMillis() + 1000
        return jsonObj("__typename" to "CouponPlacementLiveDelayPendingResponse", "couponRef" to placed.node.str("couponRef"), "delayBeforeAcceptingBet" to 1)
    }
    return jsonObj("__typename" to "CouponPlacementSuccessResponse", "coupon" to placed.shown())
}

/** Keeps a coupon of the request's bets (each with its stake and status) and lowers the balance by the stakes. */
private fun store(state: State, userId: Long, request: JsonObject, stakes: List<Long>, status: String, isPba: Boolean): PlacedCoupon =
    state.bets.store(userId, request, stakes, status, isPba).also { credit(state, userId, -stakes.sum()) }

/** Keeps a coupon of the request's bets, placed at [placedAt] (the bets' stakes are not taken from the balance here). */
private fun BetState.store(userId: Long, request: JsonObject, stakes: List<Long>, status: String, isPba: Boolean,
                           placedAt: Instant = Instant.now()): PlacedCoupon {
    val bets = request.list("bets")
    val groups = request.list("selectionGroups")
    val selections = request.list("selections")
    val ref = refs.incrementAndGet()
    val found = selections.map { findSelection(state, it.str("selectionId") ?: "") }
    val fixtures = found.mapNotNull { it?.first }.distinctBy { it.str("id") }
    val sports = sportsFixtures(state).associate { (f, s) -> f.str("id") to s }
    val betNodes = bets.mapIndexed { i, bet ->
        val groupIndices = bet["selectionGroupIndices"].asJsonArray.map { it.asInt }
        val odds = product(groupIndices.mapNotNull { g -> groups.getOrNull(g)?.let { groupOdds(it, selections) } })
        val stake = stakes[i]
        jsonObj("__typename" to "CouponBet", "betRef" to "${ref}0$i", "betStatus" to status,
            "betType" to (bet.str("betType") ?: if (groupIndices.size > 1) "PARLAY" else "SINGLE"),
            "selectionGroupIndices" to jsonArr(groupIndices.map(::JsonPrimitive)), "actualOdds" to odds, "actualPresentationOdds" to oddsFormats(odds),
            "requestedOdds" to odds, "requestedPresentationOdds" to oddsFormats(odds), "actualStake" to stake,
            "requestedStake" to bet.num("stake"), "potentialPayout" to BigDecimal(stake).multiply(BigDecimal(odds)).divide(BigDecimal(1000)).toLong(),
            "payout" to null, "cashout" to null)
    }
    val node = jsonObj(
        "__typename" to "Coupon", "couponRef" to "$ref", "requestId" to (request.str("requestId") ?: "request-$ref"),
        "placedDate" to placedAt.toString(), "currency" to "USD", "couponPlacementStatus" to "PLACED", "isPba" to isPba,
        "bets" to jsonArr(betNodes),
        "fixtures" to jsonArr(fixtures.map { f ->
            jsonObj("__typename" to "CouponFixture", "id" to f.str("id"), "name" to (f.str("name") ?: ""), "startDateTime" to startOf(f),
                "sportId" to (sports[f.str("id")] ?: "1"), "status" to fixtureStatus(f), "homeParticipant" to participantName(f, true),
                "awayParticipant" to participantName(f, false), "score" to null, "matchClock" to null)
        }),
        "markets" to jsonArr(found.mapNotNull { it?.second }.distinctBy { it.str("id") }.map { m ->
            jsonObj("__typename" to "CouponMarket", "id" to m.str("id"), "type" to (m.str("type") ?: "MONEY_LINE"), "criterion" to label(m))
        }),
        "selectionGroups" to jsonArr(groups.map { g ->
            val odds = groupOdds(g, selections)
            jsonObj("__typename" to "CouponSelectionGroup", "selectionGroupType" to (g.str("selectionGroupType") ?: "SIMPLE"),
                "selectionIndices" to g["selectionIndices"], "selectionGroupStatus" to "OPEN", "requestedOdds" to odds,
                "requestedPresentationOdds" to oddsFormats(odds))
        }),
        "selections" to jsonArr(selections.mapIndexed { i, s ->
            jsonObj("__typename" to "CouponSelection", "fixtureId" to s.str("fixtureId"), "marketId" to found[i]?.second?.str("id"),
                "selectionId" to s.str("selectionId"), "label" to (found[i]?.third?.let(::label) ?: ""), "status" to "OPEN",
                "isLive" to (found[i]?.first?.let(::live) ?: false))
        }),
        "systemBetInfo" to null,
    )
    return PlacedCoupon(state, userId, node).also { coupons += it }
}

/**
 * What cashing out an open bet pays now: 90% of its stake times the odds it was placed at over its selections' odds
 * now (in cents); suspended while a selection is not offered. Null for a bet that is not open or waits for approval.
 */
private fun cashoutOf(state: State, node: JsonObject, bet: JsonObject): JsonObject? {
    if (bet.str("betStatus") !in OPEN || bet.str("betStatus") == "WAITING_FOR_APPROVAL") return null
    val groups = node["selectionGroups"].asJsonArray.map { it.asJsonObject }
    val ids = bet["selectionGroupIndices"].asJsonArray.flatMap { g -> groups[g.asInt]["selectionIndices"].asJsonArray.map { node["selections"].asJsonArray[it.asInt].asJsonObject.str("selectionId") ?: "" } }
    if (ids.any { offerError(state, it) != null }) return jsonObj("__typename" to "Cashout", "cashoutValue" to 0, "cashoutStatus" to "SUSPENDED")
    val now = product(ids.map { id -> findSelection(state, id)!!.third.let { priceOf(state, it) } })
    val value = BigDecimal(bet.num("actualStake")).multiply(BigDecimal(bet.num("actualOdds"))).multiply(BigDecimal("0.9"))
        .divide(BigDecimal(now), 0, RoundingMode.DOWN).toLong() / 10 * 10
    return jsonObj("__typename" to "Cashout", "cashoutValue" to value, "cashoutStatus" to "ENABLED")
}

private fun PlacedCoupon.waiting() = shown()["bets"].asJsonArray.any { it.asJsonObject.str("betStatus") == "WAITING_FOR_APPROVAL" }

/**
 * The coupon as it stands now: a live bet whose delay has passed is accepted; each open bet with its cash-out value
 * now, and the score and match clock of each event under way (as the scoreboard's).
 */
private fun PlacedCoupon.shown(): JsonObject {
    if (acceptAt in 1..System.currentTimeMillis()) acceptAt = 0
    val copy = node.deepCopy()
    copy.remove("settledDate")
    if (acceptAt > 0) copy["bets"].asJsonArray.forEach { it.asJsonObject.addProperty("betStatus", "WAITING_FOR_APPROVAL") }
    copy["bets"].asJsonArray.forEach { bet -> bet.asJsonObject.add("cashout", cashoutOf(state, copy, bet.asJsonObject) ?: JsonNull.INSTANCE) }
    copy["fixtures"].asJsonArray.forEach { f ->
        val fixture = f.asJsonObject
        sportsFixtures(state).firstOrNull { it.first.str("id") == fixture.str("id") }?.first?.let { data ->
            fixture.add("score", score(state, data) ?: JsonNull.INSTANCE)
            fixture.add("matchClock", state.lobby.event(fixture.str("id")!!)?.takeIf { live(data) }?.let { matchClockJson(state.lobby, it) } ?: JsonNull.INSTANCE)
        }
    }
    return copy
}

private fun coupons(state: State, token: String?): List<PlacedCoupon> {
    val userId = state.bets.account(token)?.num("userId") ?: return emptyList()
    return state.bets.coupons.filter { it.userId == userId }
}

/**
 * The account's coupons of a my-bets tab, newest first, a page at a time (`first` after the cursor `after`):
 * OPEN, every coupon with a bet still open; LIVE, those of them with an event under way; CASHOUT, those that can be
 * cashed out; SETTLED, the settled ones (since `fromDate` when given).
 */
private fun couponHistory(state: State, variables: JsonObject): JsonObject {
    val filter = variables["historyFilter"].asJsonObject
    val status = filter.str("status")
    val from = filter.str("fromDate")?.let { runCatching { Instant.parse(it) }.getOrNull() }
    val all = coupons(state, filter.str("token")).reversed().map { it.shown() }.filter { node ->
        val statuses = node["bets"].asJsonArray.map { it.asJsonObject.str("betStatus") }
        val open = statuses.any { it in OPEN }
        when (status) {
            "OPEN" -> open
            "LIVE" -> open && node["fixtures"].asJsonArray.any { it.asJsonObject.str("status") == "STARTED" }
            "CASHOUT" -> open && node["bets"].asJsonArray.any { it.asJsonObject["cashout"]?.isJsonObject == true }
            "SETTLED" -> !open && statuses.all { it in SETTLED } &&
                (from == null || state.bets.coupons.first { p -> p.node.str("couponRef") == node.str("couponRef") }
                    .node.str("settledDate")?.let(Instant::parse)?.isBefore(from) != true)
            else -> true
        }
    }
    val start = variables.str("after")?.toIntOrNull()?.plus(1) ?: 0
    val first = variables["first"]?.asInt ?: 10
    val page = all.drop(start).take(first)
    val edges = page.mapIndexed { i, node -> jsonObj("__typename" to "CouponEdge", "cursor" to (start + i).toString(), "node" to node) }
    return jsonObj("__typename" to "CouponConnection", "edges" to jsonArr(edges),
        "pageInfo" to jsonObj("__typename" to "PageInfo", "endCursor" to (start + page.size - 1).takeIf { page.isNotEmpty() }?.toString(),
            "hasNextPage" to (start + page.size < all.size)))
}

/**
 * Cashes out an open bet of the token's coupon at its cash-out value: a value other than the one asked for is
 * taken only as the request allows (ANY, or HIGHER when it rose). The bet is settled as CASHED_OUT and pays the
 * value into the balance.
 */
private fun cashout(state: State, request: JsonObject, token: String?): JsonObject {
    val couponRef = request.str("couponRef")
    val betRef = request.str("betRef")
    fun failure(type: String, vararg arguments: String) = jsonObj("__typename" to "CashoutFailureResponse", "couponRef" to couponRef, "betRef" to betRef,
        "error" to jsonObj("__typename" to "CashoutError", "type" to type, "arguments" to jsonArr(arguments.map(::JsonPrimitive))))
    val placed = coupons(state, token).firstOrNull { it.node.str("couponRef") == couponRef } ?: return failure("GENERIC")
    val bet = placed.node["bets"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.str("betRef") == betRef } ?: return failure("GENERIC")
    if (placed.acceptAt > 0) return failure("GENERIC")
    val offer = cashoutOf(state, placed.node, bet)
    if (offer == null || offer.str("cashoutStatus") != "ENABLED") return failure("GENERIC")
    val value = offer.num("cashoutValue")
    val asked = request.num("amount")
    val allow = request.str("allowCashoutValueChangeDuringLiveDelay") ?: "NO"
    if (value != asked && allow != "ANY" && !(allow == "HIGHER" && value > asked)) return failure("AMOUNT_INCORRECT", value.toString())
    bet.addProperty("betStatus", "CASHED_OUT")
    bet.addProperty("payout", value)
    placed.node.addProperty("settledDate", Instant.now().toString())
    credit(state, placed.userId, value)
    return jsonObj("__typename" to "CashoutSuccessResponse", "couponRef" to couponRef, "betRef" to betRef)
}

/**
 * Takes an over-ask option: its approved stake is placed at once, and its unapproved stake is placed as a coupon
 * waiting for the trader's approval (see the admin action bets/approve). The answer names the kind of option:
 * PbaDisregardUnapprovedResponse (the approved part only), PbaSendUnapprovedResponse (both), PbaSendAllResponse
 * (all of it sent for approval).
 */
private fun placePba(state: State, pbaId: String?, token: String?): JsonObject {
    val offer = pbaId?.let(state.bets.offers::remove)
    val account = state.bets.account(token)
    if (offer == null || account == null || offer.token != token) return failure(listOf(bettingError("GENERAL_VALIDATION_ERROR"))).also {
        it.addProperty("__typename", "PbaFailureResponse")
    }
    state.bets.offers.entries.removeIf { it.value.request === offer.request }
    val userId = account.num("userId")
    val bets = offer.request.list("bets")
    fun stakes(total: Long) = bets.map { total / bets.size }
    fun success(placed: PlacedCoupon) = jsonObj("__typename" to "CouponPlacementResponse",
        "successResponse" to jsonObj("__typename" to "CouponPlacementSuccessResponse", "coupon" to placed.shown()))
    fun pending(placed: PlacedCoupon) = jsonObj("__typename" to "CouponPlacementResponse",
        "approvalPendingResponse" to jsonObj("__typename" to "CouponPlacementApprovalPendingResponse", "couponRef" to placed.node.str("couponRef")))
    val placed = offer.approved.takeIf { it > 0 }?.let { store(state, userId, offer.request, stakes(it), "PLACED", isPba = true) }
    val waiting = offer.unapproved.takeIf { it > 0 }?.let { store(state, userId, offer.request, stakes(it), "WAITING_FOR_APPROVAL", isPba = true) }
    return when {
        waiting == null -> jsonObj("__typename" to "PbaDisregardUnapprovedResponse", "couponPlacementResponse" to success(placed!!))
        placed == null -> jsonObj("__typename" to "PbaSendAllResponse", "pbaCouponPlacementResponse" to pending(waiting))
        else -> jsonObj("__typename" to "PbaSendUnapprovedResponse", "couponPlacementResponse" to success(placed), "pbaCouponPlacementResponse" to pending(waiting))
    }
}

/**
 * The accounts' earlier coupons (data/coupons.json): each with its owner, how many hours ago it was placed, its
 * selections (ids of the sports data), its stake in dollars, and its status; a settled one (WON, LOST, VOID) was
 * settled when it was placed, and a win paid its potential payout. A coupon of several selections is a parlay.
 */
private fun BetState.loadHistory() {
    val history = state.file("coupons.json")?.let { com.google.gson.JsonParser.parseString(it).asJsonArray } ?: return
    history.map { it.asJsonObject }.forEach { entry ->
        val ids = entry["selections"].asJsonArray.map { it.asString }
        val found = ids.map { findSelection(state, it) ?: error("coupons.json: no selection $it") }
        // The data's prices (this runs while state.bets is being made, so not through priceOf)
        val odds = found.map { thousandths(it.third["odds"].asBigDecimal) }
        val stake = BigDecimal(entry["stake"].asString).multiply(BigDecimal(1000)).toLong()
        val request = jsonObj(
            "bets" to jsonArr(listOf(jsonObj("betType" to if (ids.size > 1) "PARLAY" else "SINGLE", "stake" to stake,
                "selectionGroupIndices" to jsonArr(ids.indices.toList())))),
            "selectionGroups" to jsonArr(ids.indices.map { jsonObj("odds" to odds[it], "selectionGroupType" to "SIMPLE", "selectionIndices" to jsonArr(listOf(it))) }),
            "selections" to jsonArr(ids.indices.map { jsonObj("fixtureId" to found[it].first.str("id"), "odds" to odds[it], "selectionId" to ids[it]) }),
        )
        val placedAt = Instant.now().minus(entry["hoursAgo"].asLong, ChronoUnit.HOURS)
        val result = entry.str("status") ?: "PLACED"
        val placed = store(entry.num("userId"), request, listOf(stake), if (result in SETTLED) "PLACED" else result, isPba = false, placedAt = placedAt)
        if (result in SETTLED) {
            placed.node["bets"].asJsonArray.map { it.asJsonObject }.forEach { bet ->
                bet.addProperty("betStatus", result)
                bet.addProperty("payout", when (result) { "WON" -> bet.num("potentialPayout"); "VOID" -> stake; else -> 0L })
            }
            placed.node.addProperty("settledDate", placedAt.plus(3, ChronoUnit.HOURS).toString())
        }
    }
}

// ── JSON helpers ──

private fun jsonObj(vararg fields: Pair<String, Any?>): JsonObject = JsonObject().apply { fields.forEach { (k, v) -> add(k, element(v)) } }
private fun jsonArr(items: List<Any?>): JsonArray = JsonArray().apply { items.forEach { add(element(it)) } }
private fun element(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    else -> JsonPrimitive(v.toString())
}
private fun JsonObject.str(name: String): String? = this[name]?.takeIf { !it.isJsonNull }?.asString
/** A selection group's odds as a request sent them: the group's own, else its selections' multiplied. */
private fun groupOdds(group: JsonObject, selections: List<JsonObject>): Long =
    sentOdds(group).takeIf { it > 0 } ?: product(group["selectionIndices"].asJsonArray.map { sentOdds(selections[it.asInt]) })

/** The odds a request sent for a selection (or a group), in thousandths; 0 where it sent none. */
private fun sentOdds(selection: JsonObject): Long = selection["odds"]?.takeIf { !it.isJsonNull }?.asString?.toBigDecimalOrNull()?.let(::thousandths) ?: 0L

private fun JsonObject.num(name: String): Long = this[name]?.takeIf { !it.isJsonNull }?.asString?.toBigDecimalOrNull()?.toLong() ?: 0L
