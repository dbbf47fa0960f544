package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

/**
 * What the sportsbook's lobbies keep beside the sports data (data/sports.json): the time the events' `startsIn`
 * minutes count from, and the data's changes that the admin actions make (prices, event statuses), which the
 * answers and the subscriptions' updates carry.
 */
class LobbyState(val state: State) {
    val now: Instant = Instant.now().truncatedTo(ChronoUnit.MINUTES)

    /** Prices changed since the start: selection id to decimal odds. */
    val odds = ConcurrentHashMap<String, Double>()

    /** Match clocks changed since the start: event id to its clock (period, minute, second, status). */
    val clocks = ConcurrentHashMap<String, JsonObject>()

    /** Event statuses changed since the start: event id to FixtureStatus. */
    val statuses = ConcurrentHashMap<String, String>()

    /** Market statuses changed since the start (all open before): market id to Status. */
    val marketStatuses = ConcurrentHashMap<String, String>()

    val sports: List<JsonObject> get() = state.sports["sports"].asJsonArray.map { it.asJsonObject }

    /** Every event with its sport and competition. */
    val events: List<Event>
        get() = sports.flatMap { sport ->
            sport.array("competitions").flatMap { competition ->
                competition.array("events").map { Event(it, sport, competition) }
            }
        }

    fun event(id: String): Event? = events.firstOrNull { it.id == id }

    /** The pre-packs (SGP: legs of one event; PARLAY: legs of several). */
    val prePacks: List<JsonObject> get() = state.sports.array("prePacks")

    fun status(event: Event): String = statuses[event.id] ?: event.json["status"].asString

    fun price(selection: JsonObject): Double = odds[selection["id"].asString] ?: selection["odds"].asDouble

    fun startTime(event: Event): String = now.plus(event.json["startsIn"].asLong, ChronoUnit.MINUTES).toString()
}

/** One event of the data, with the sport and competition it belongs to. */
class Event(val json: JsonObject, val sport: JsonObject, val competition: JsonObject) {
    val id: String get() = json["id"].asString
    val markets: List<JsonObject> get() = json.array("markets")

    /** Whether the group path (a sport's, a competition's; empty for all) takes in this event. */
    fun inGroup(path: String?): Boolean = path.isNullOrEmpty() || competition["path"].asString.startsWith(path)
}

fun JsonObject.array(name: String): List<JsonObject> = get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()

fun obj(typename: String, vararg fields: Pair<String, Any?>): JsonObject = JsonObject().apply {
    addProperty("__typename", typename)
    fields.forEach { (name, value) -> add(name, value.toJson()) }
}

private fun Any?.toJson(): JsonElement = when (this) {
    null -> JsonNull.INSTANCE
    is JsonElement -> this
    is String -> com.google.gson.JsonPrimitive(this)
    is Number -> com.google.gson.JsonPrimitive(this)
    is Boolean -> com.google.gson.JsonPrimitive(this)
    is List<*> -> JsonArray().also { array -> forEach { array.add(it.toJson()) } }
    else -> error("no JSON for $this")
}

/** The market specifier (the view's market mappings name it) of each market type of the data. */
fun specifierId(market: JsonObject): String = when (market["type"].asString) {
    "MONEY_LINE" -> "moneyline"
    "TWO_WAY_HANDICAP" -> "spread"
    "OVER_UNDER" -> "total"
    else -> market["type"].asString.lowercase()
}

/** Decimal odds as the app's odds scalar carries them: in thousandths (2.10 is 2100). */
fun thousandths(decimal: Double): Long = Math.round(decimal * 1000)

/** A decimal price in the three forms the app shows (PresentationOdds). */
fun presentationOdds(decimal: Double): JsonObject {
    val american = if (decimal >= 2) "+${((decimal - 1) * 100).roundToInt()}" else "-${(100 / (decimal - 1)).roundToInt()}"
    var numerator = ((decimal - 1) * 100).roundToInt()
    var denominator = 100
    val gcd = generateSequence(numerator to denominator) { (a, b) -> if (b == 0) null else b to a % b }.last().first
    numerator /= gcd; denominator /= gcd
    return obj("PresentationOdds", "decimal" to "%.2f".format(decimal), "fractional" to "$numerator/$denominator", "american" to american)
}

/** A selection as the fixture fragment reads it (MarketSelectionFields). */
fun selectionJson(lobby: LobbyState, market: JsonObject, selection: JsonObject): JsonObject {
    val price = lobby.price(selection)
    return obj("Selection",
        "id" to selection["id"].asString,
        "marketId" to market["id"].asString,
        "description" to selection["name"].asString,
        "type" to (selection["type"]?.asString ?: "UNTYPED"),
        "formattedDescription" to selection["name"].asString,
        "status" to "OPEN",
        "cashOutStatus" to "ENABLED",
        "winningMargin" to null,
        "participant" to null,
        "score" to null,
        "odds" to obj("SelectionOdds", "marketId" to market["id"].asString, "selectionId" to selection["id"].asString,
            "odds" to thousandths(price), "presentationOdds" to presentationOdds(price)),
        "scorerCriterion" to null,
    )
}

/** A market as the fixture fragment reads it (MarketFragment); its type id the data's `typeId` where given (null too), else its specifier's. */
fun marketJson(lobby: LobbyState, fixtureId: String, market: JsonObject): JsonObject = obj("Market",
    "id" to market["id"].asString,
    "fixtureId" to fixtureId,
    "description" to market["name"].asString,
    "type" to market["type"].asString,
    "marketTypeId" to null,
    "typeId" to if (market.has("typeId")) market["typeId"].takeUnless { it.isJsonNull }?.asString else specifierId(market),
    "status" to (lobby.marketStatuses[market["id"].asString] ?: "OPEN"),
    "cashOutStatus" to "ENABLED",
    "lastStatusUpdateTime" to lobby.now.toString(),
    "specifier" to obj("Specifier", "id" to specifierId(market), "description" to market["name"].asString,
        "line" to market["line"]?.asDouble, "raceToValue" to null, "lifetime" to null, "occurrenceType" to null,
        "occurrenceNumberInLifetime" to null, "occurrenceNumber" to null),
    "outrightPositionDescription" to null,
    "selections" to market.array("selections").map { selectionJson(lobby, market, it) },
    "tags" to listOf("MAIN_LINE"),
)

/** An event as the fixture fragment (SimpleFixture) reads it: participants, score, clock, markets, streams. */
fun fixtureJson(lobby: LobbyState, event: Event): JsonObject {
    val json = event.json
    val live = lobby.status(event) == "STARTED"
    val score = json["score"]?.asJsonObject?.takeIf { live }
    return obj("SimpleFixture",
        "id" to event.id,
        "tags" to if (live) listOf("OPEN_FOR_LIVE", "TEAM_FIXTURE") else listOf("TEAM_FIXTURE"),
        "name" to json["name"].asString,
        "sportId" to event.sport["id"].asString,
        "regionId" to event.competition["regionId"].asString,
        "groupId" to event.competition["id"].asString,
        "lastStatusUpdateTime" to lobby.now.toString(),
        "score" to score?.let {
            obj("ScoreDetail", "homeScore" to it["home"].asString, "awayScore" to it["away"].asString,
                "info" to null, "who" to null, "periodInfo" to null)
        },
        "participants" to json.array("participants").map {
            obj("Participant", "id" to it["id"].asString, "fixtureId" to event.id, "name" to it["name"].asString,
                "participantType" to "TEAM", "homeParticipant" to it["home"].asBoolean)
        },
        "startDateTime" to lobby.startTime(event),
        "matchClock" to matchClockJson(lobby, event)?.takeIf { live },
        "status" to lobby.status(event),
        "markets" to event.markets.map { marketJson(lobby, event.id, it) },
        "streams" to streamsJson(event),
    )
}

/** An event's streams (data's `stream`: one stream whose asset is the event's), as the fixture fragment reads them. */
fun streamsJson(event: Event): List<JsonObject> = if (event.json["stream"]?.asBoolean != true) emptyList() else listOf(
    obj("Stream", "provider" to "IMG", "proxyProvider" to "KAMBI",
        "providerStreamDetails" to listOf(obj("NameValue", "name" to "assetId", "value" to "${event.id}-stream"))))

/**
 * An event's match clock (its data's, or as an admin `clock` set it), or null without one; the time left in the period
 * where the clock gives it (`minutesLeftInPeriod`, `secondsLeftInPeriod`), its time in milliseconds as the app reads it.
 */
fun matchClockJson(lobby: LobbyState, event: Event): JsonObject? {
    val clock = lobby.clocks[event.id] ?: event.json["clock"]?.asJsonObject ?: return null
    return obj("MatchClock", "fixtureId" to event.id, "period" to clock["period"].asString, "minute" to clock["minute"].asInt,
        "second" to clock["second"].asInt, "minutesLeftInPeriod" to clock["minutesLeftInPeriod"]?.asInt,
        "secondsLeftInPeriod" to clock["secondsLeftInPeriod"]?.asInt, "status" to clock["status"].asString,
        "createdTimestamp" to java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(java.time.ZoneOffset.UTC).format(Instant.now()))
}

/**
 * The market categories of the data (a market's `category`) in the view's COMBINED_LAYOUT group; with [lobby], a
 * category has active markets while one of its markets is not closed.
 */
fun marketCategoryGroupsJson(events: List<Event>, lobby: LobbyState? = null): List<JsonObject> {
    val markets = events.flatMap { it.markets }
    val categories = markets.groupBy { it["category"]?.asString ?: "main" }
    return listOf(obj("MarketCategoryGroup", "id" to "COMBINED_LAYOUT",
        "marketCategories" to categories.entries.mapIndexed { index, (category, inCategory) ->
            obj("MarketCategory", "id" to category, "name" to category.replaceFirstChar { it.uppercase() },
                "englishName" to category, "sortOrder" to index + 1,
                "hasActiveMarkets" to inCategory.any { lobby?.marketStatuses?.get(it["id"].asString) != "CLOSED" },
                "marketMappings" to inCategory.map(::specifierId).distinct().mapIndexed { i, specifier ->
                    obj("MarketMapping", "specifierId" to specifier, "type" to null, "sortOrder" to i + 1)
                })
        }))
}

/** The events of a view query: in the group, of the statuses asked, starting within `startsIn` minutes. */
private fun viewEvents(call: Call, variables: JsonObject): List<Event> {
    val lobby = call.state.lobby
    val statuses = variables["fixtureStatuses"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
    val startsIn = variables["startsIn"]?.takeIf { !it.isJsonNull }?.asLong
    return lobby.events.filter { event ->
        event.inGroup(variables["groupPath"]?.takeIf { !it.isJsonNull }?.asString) &&
            (statuses.isNullOrEmpty() || lobby.status(event) in statuses) &&
            (startsIn == null || event.json["startsIn"].asLong <= startsIn)
    }
}

/** getEventFixtures: a page of the view's events (`first` from the cursor `after`) with its market categories. */
private fun eventFixtures(call: Call, variables: JsonObject): JsonElement {
    val events = viewEvents(call, variables)
    val from = variables["after"]?.takeIf { !it.isJsonNull }?.asString?.toInt() ?: 0
    val first = variables["first"]?.takeIf { !it.isJsonNull }?.asInt ?: 20
    val page = events.drop(from).take(first)
    val edges = page.mapIndexed { i, event ->
        obj("FixtureEdge", "cursor" to "${from + i + 1}", "node" to fixtureJson(call.state.lobby, event))
    }
    val fixtures = obj("FixtureConnection",
        "pageInfo" to obj("PageInfo", "startCursor" to "$from", "hasNextPage" to (from + page.size < events.size),
            "hasPreviousPage" to (from > 0), "endCursor" to "${from + page.size}"),
        "edges" to edges,
        "refData" to null)
    return JsonObject().apply { add("view", viewJson(variables, events).apply { add("fixtureSearch", obj("FixtureSearch", "fixtures" to fixtures)) }) }
}

private fun viewJson(variables: JsonObject, events: List<Event>): JsonObject {
    val groups = marketCategoryGroupsJson(events)
    val categories = groups.flatMap { group -> group["marketCategories"].asJsonArray.map { it.asJsonObject["id"].asString } }
    return obj("View", "viewId" to (variables["groupPath"]?.takeIf { !it.isJsonNull }?.asString ?: ""),
        "activeCategoryGroups" to categories, "marketCategoryGroups" to groups)
}

/** getViewMarketCategories: the market categories of the view's events. */
private fun viewMarketCategories(call: Call, variables: JsonObject): JsonElement =
    JsonObject().apply { add("view", viewJson(variables, viewEvents(call, variables))) }

/** A view's tab listing one group's events, its markets filtered by the categories of its market data. */
private fun eventsTab(name: String, path: String, lookup: String) = JsonObject().apply {
    addProperty("type", "SPORTS_EVENT_LISTING"); addProperty("name", name); addProperty("path", path)
    addProperty("marketDataLookup", lookup); addProperty("showMarketSwitcher", true)
}

/** A view of one group of tabs, with the market data of each sport it names. */
private fun tabsView(key: String, groupName: String, liveMarkets: Boolean?, tabs: List<JsonObject>, marketData: Map<String, List<Event>>) =
    JsonObject().apply {
        add("sections", JsonObject().apply {
            addProperty("key", key)
            add("topContent", JsonArray())
            add("primaryContent", JsonArray().apply {
                add(JsonObject().apply {
                    add("sys", JsonObject().apply { addProperty("id", "$key-tabs") })
                    addProperty("componentType", "tabs")
                    add("tabsGroups", JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("name", groupName); addProperty("showTabGroupName", false)
                            liveMarkets?.let { addProperty("hasFixturesWithLiveMarkets", it) }
                            add("tabItems", JsonArray().also { array -> tabs.forEach(array::add) })
                        })
                    })
                })
            })
            add("primaryEmptyContent", JsonArray())
        })
        add("marketData", JsonObject().apply {
            marketData.forEach { (lookup, events) ->
                add(lookup, JsonObject().apply {
                    add("group", JsonObject().apply {
                        add("activeCategoryGroups", JsonArray().apply { add(0) })
                        add("marketCategoryGroups", JsonArray().also { array -> marketCategoryGroupsJson(events).forEach(array::add) })
                    })
                })
            }
        })
    }

/**
 * `view/live`: one tab a sport; the "Live" group's flag tells whether any event is in play (the lobby then lists
 * the events in play, else those of the next seven days).
 */
private fun liveView(call: Call): JsonObject {
    val lobby = call.state.lobby
    val events = lobby.events
    val sports = lobby.sports
    return tabsView("live", "Live", events.any { lobby.status(it) == "STARTED" },
        sports.map { eventsTab(it["name"].asString, it["path"].asString, it["id"].asString) },
        sports.associate { sport -> sport["id"].asString to events.filter { it.sport == sport } })
}

/**
 * `view/fixture?fixtureId=`: the event screen's tabs: all markets, one tab a market category of the event (the app
 * keeps those with active markets), the pre-packs tab and the same-game-parlay tab (kept while the app finds
 * pre-packs, and SGP on).
 */
private fun fixtureView(call: Call): MockResponse? {
    val event = call.query("fixtureId")?.let(call.state.lobby::event) ?: return null
    val categories = event.markets.map { it["category"]?.asString ?: "main" }.distinct()
    val tabs = listOf(JsonObject().apply { addProperty("type", "FIXTURE_MARKETS"); addProperty("name", "All") }) +
        categories.map { category ->
            JsonObject().apply {
                addProperty("type", "FIXTURE_MARKETS"); addProperty("name", category.replaceFirstChar { it.uppercase() })
                add("marketCategoryEnglishNames", JsonArray().apply { add(category) })
            }
        } +
        JsonObject().apply { addProperty("type", "SPECIAL"); addProperty("name", "Pre-packs") } +
        JsonObject().apply { addProperty("type", "SGP"); addProperty("name", "Same Game Parlay") }
    return json(tabsView("fixture", "Markets", call.state.lobby.status(event) == "STARTED", tabs, emptyMap()))
}

/**
 * `view/group?path=`: a sport's or a competition's lobby: its header (the group's name) and one tab listing the
 * group's events, with the market data of its sport; a competition with futures adds the futures tab.
 */
private fun groupView(call: Call): MockResponse? {
    val path = call.query("path") ?: return null
    val sport = call.state.lobby.sports.firstOrNull { path.startsWith(it["path"].asString) } ?: return null
    val competition = sport.array("competitions").firstOrNull { it["path"].asString == path }
    val group = competition ?: sport.takeIf { it["path"].asString == path } ?: return null
    val tabs = listOf(eventsTab("Games", path, sport["id"].asString)) + listOfNotNull(competition?.takeIf { it.has("futures") }?.let {
        JsonObject().apply { addProperty("type", "FUTURES"); addProperty("name", "Futures"); addProperty("path", path) }
    })
    val view = tabsView("group", group["name"].asString, null, tabs,
        mapOf(sport["id"].asString to call.state.lobby.events.filter { it.inGroup(path) }))
    view["sections"].asJsonObject["topContent"].asJsonArray.add(JsonObject().apply { addProperty("title", group["name"].asString) })
    return json(view)
}

/** The config service's lobby views (`view/home`, `view/live`, `view/sport`, `view/group`, `view/fixture`...). */
fun lobbyViews(call: Call): MockResponse? = when (call.path) {
    "view/home" -> call.state.file("config-service/view/home.json")?.let(::json)
    "view/live" -> json(liveView(call))
    "view/fixture" -> fixtureView(call)
    "view/group" -> groupView(call)
    "view/promotions" -> call.state.file("config-service/view/promotions.json")?.let(::json)
    else -> null
}

/** The fixture ids a query's filter names (`{"fixtures": {"id": ...}}` or `{"ids": [...]}`, at any depth). */
fun fixtureIds(variables: JsonElement?): List<String> = when {
    variables == null || variables.isJsonNull -> emptyList()
    variables.isJsonArray -> variables.asJsonArray.flatMap(::fixtureIds)
    variables.isJsonObject -> variables.asJsonObject.entrySet().flatMap { (key, value) ->
        when {
            key == "id" && value.isJsonPrimitive -> listOf(value.asString)
            key == "ids" && value.isJsonArray -> value.asJsonArray.map { it.asString }
            else -> fixtureIds(value)
        }
    }
    else -> emptyList()
}

/** A view of one fixture search: an edge for each event (a node as [node] writes it). */
private fun fixtureSearchView(viewId: String, events: List<Event>, node: (Event) -> JsonObject) = obj("View",
    "viewId" to viewId,
    "fixtureSearch" to obj("FixtureSearch", "fixtures" to obj("FixtureConnection",
        "edges" to events.map { obj("FixtureEdge", "cursor" to it.id, "node" to node(it)) }))
)

/** getEventScreenData: the event screen's fixture. */
private fun eventScreenData(call: Call, variables: JsonObject): JsonElement {
    val events = fixtureIds(variables).mapNotNull(call.state.lobby::event)
    return JsonObject().apply { add("view", fixtureSearchView(events.joinToString { it.id }, events) { fixtureJson(call.state.lobby, it) }) }
}

/** getMarketCategories: the market categories of the event screen's fixture. */
private fun eventMarketCategories(call: Call, variables: JsonObject): JsonElement {
    val events = fixtureIds(variables).mapNotNull(call.state.lobby::event)
    return JsonObject().apply { add("view", obj("View", "marketCategoryGroups" to marketCategoryGroupsJson(events, call.state.lobby))) }
}

/** A pre-pack as the pre-pack fragment reads it: one bet of one group holding the pack's selections. */
fun prePackJson(lobby: LobbyState, prePack: JsonObject): JsonObject {
    val legs = prePack["selections"].asJsonArray.map { it.asString }.mapNotNull { id ->
        lobby.events.flatMap { event -> event.markets.map { event to it } }
            .firstOrNull { (_, market) -> market.array("selections").any { it["id"].asString == id } }
            ?.let { (event, market) -> Triple(event, market, market.array("selections").first { it["id"].asString == id }) }
    }
    val odds = prePack["odds"].asDouble
    return obj("SoldeDor", "id" to prePack["id"].asString, "label" to prePack["title"].asString, "setId" to null,
        "status" to "OPEN", "tags" to emptyList<Any>(),
        "bets" to listOf(obj("Bet", "odds" to thousandths(odds), "presentationOdds" to presentationOdds(odds),
            "groups" to listOf(obj("BetGroup", "selections" to legs.map { (event, market, selection) ->
                obj("BetSelection", "fixtureId" to event.id, "marketId" to market["id"].asString,
                    "selectionId" to selection["id"].asString, "label" to selection["name"].asString, "status" to "OPEN",
                    "odds" to thousandths(lobby.price(selection)), "presentationOdds" to presentationOdds(lobby.price(selection)),
                    "isLive" to (lobby.status(event) == "STARTED"))
            })))))
}

/** getKambiPrePacks: the same-game pre-packs (data's prePacks of type SGP) of the event screen's fixture. */
private fun kambiPrePacks(call: Call, variables: JsonObject): JsonElement {
    val lobby = call.state.lobby
    val events = fixtureIds(variables).mapNotNull(lobby::event)
    val view = fixtureSearchView(events.joinToString { it.id }, events) { event ->
        obj("SimpleFixture",
            "markets" to event.markets.map { marketJson(lobby, event.id, it) },
            "participants" to event.json.array("participants").map { obj("Participant", "id" to it["id"].asString, "name" to it["name"].asString) },
            "prePacks" to lobby.prePacks.filter { it["type"].asString == "SGP" && it["eventId"]?.asString == event.id }
                .map { prePackJson(lobby, it) })
    }
    view.add("marketCategoryGroups", JsonArray())
    return JsonObject().apply { add("view", view) }
}

/**
 * GetFutures: the futures of the group's competitions (`fixtureFilter.groups.path`), a fixture each holding the
 * competition's outright markets, whose selections are their participants.
 */
private fun futures(call: Call, variables: JsonObject): JsonElement {
    val lobby = call.state.lobby
    val path = variables["fixtureFilter"]?.asJsonObject?.get("groups")?.asJsonObject?.get("path")?.asString
    val events = lobby.sports.flatMap { sport -> sport.array("competitions").map { sport to it } }
        .filter { (_, competition) -> competition.has("futures") && (path.isNullOrEmpty() || competition["path"].asString.startsWith(path)) }
        .map { (sport, competition) ->
            Event(JsonObject().apply {
                addProperty("id", "${competition["id"].asString}-futures"); addProperty("name", "${competition["name"].asString} Futures")
                addProperty("status", "NOT_STARTED"); addProperty("startsIn", 0); add("participants", JsonArray())
                add("markets", competition["futures"])
            }, sport, competition)
        }
    val view = fixtureSearchView(path.orEmpty(), events) { event ->
        fixtureJson(lobby, event).apply {
            get("markets").asJsonArray.flatMap { it.asJsonObject["selections"].asJsonArray }.map { it.asJsonObject }.forEach {
                it.add("participant", obj("Participant", "id" to it["id"].asString, "name" to it["description"].asString))
            }
        }
    }
    view.add("marketCategoryGroups", JsonArray())
    return JsonObject().apply { add("view", view) }
}

/**
 * GetLiveStream (`liveStreamRequest`: fixtureId, streamId, token, geoPosition): the stream of an event in play for a
 * logged-in punter (a Kambi token the server handed out); without a position the stream is geo-blocked (status 3).
 * The stream's address is on this server (`streams/<streamId>/manifest.mpd`, [streams]).
 */
private fun liveStream(call: Call, variables: JsonObject): JsonElement {
    val request = variables["liveStreamRequest"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    val event = request["fixtureId"]?.asString?.let(call.state.lobby::event)
    val streamId = request["streamId"]?.asString
    val account = call.state.bets.account(request["token"]?.takeIf { !it.isJsonNull }?.asString)
    if (event == null || account == null || call.state.lobby.status(event) != "STARTED" ||
        streamsJson(event).none { streamId == "${event.id}-stream" }) return JsonObject().apply { add("liveStream", JsonNull.INSTANCE) }
    val located = request["geoPosition"]?.takeIf { it.isJsonObject }?.asJsonObject?.has("latitude") == true
    val url = call.request.requestUrl!!.newBuilder().encodedPath("/streams/$streamId/manifest.mpd").query(null).build()
    return JsonObject().apply {
        add("liveStream", obj("LiveStream", "userId" to account["userId"].asString, "streamId" to streamId, "fixtureId" to event.id,
            "authToken" to null, "partnerId" to null, "clientIpAddress" to null,
            "audioLang" to "en", "providerId" to null, "status" to if (located) 0 else 3, "streamStatus" to null,
            "validationUrl" to null, "timestamp" to java.time.Instant.now().toString(), "protocol" to "DASH",
            "streamUrl" to if (located) url.toString() else null, "restrictions" to null))
    }
}

/**
 * A stream's manifest (`streams/<streamId>/manifest.mpd`) while its event is in play: a DASH manifest of one period
 * (the event's) without media, for the stand-in has no video.
 */
fun streams(call: Call): MockResponse? {
    val event = call.state.lobby.events.firstOrNull { "${it.id}-stream/manifest.mpd" == call.path && streamsJson(it).isNotEmpty() }
    if (event == null || call.state.lobby.status(event) != "STARTED") return null
    return MockResponse().setHeader("Content-Type", "application/dash+xml").setBody("""<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" """ +
        """profiles="urn:mpeg:dash:profile:isoff-live:2011" type="static" mediaPresentationDuration="PT3H" minBufferTime="PT2S">""" +
        """<Period id="${event.id}"/></MPD>""")
}

/**
 * A recommended pre-pack as the recommended pre-pack fragment reads it: its first bet's one group holding the
 * pack's legs (ids, label, status), with the pack's odds.
 */
private fun recommendedPrePackJson(lobby: LobbyState, prePack: JsonObject): JsonObject {
    val pack = prePackJson(lobby, prePack)
    val bet = pack["bets"].asJsonArray[0].asJsonObject
    return obj("RecommendedPrePack", "id" to pack["id"].asString,
        "type" to if (prePack["type"].asString == "SGP") "SAME_GAME_PARLAY" else "PARLAY",
        "bets" to listOf(obj("Bet", "odds" to bet["odds"], "presentationOdds" to bet["presentationOdds"],
            "groups" to bet["groups"].asJsonArray.map { group ->
                obj("BetGroup", "selections" to group.asJsonObject["selections"].asJsonArray.map { it.asJsonObject.apply { addProperty("__typename", "BetSelection") } })
            })))
}

/** The events of a pre-pack's legs, in the order of the legs. */
private fun prePackEvents(lobby: LobbyState, prePack: JsonObject): List<Event> = prePack["selections"].asJsonArray.mapNotNull { id ->
    lobby.events.firstOrNull { event -> event.markets.any { market -> market.array("selections").any { it["id"].asString == id.asString } } }
}.distinctBy { it.id }

/**
 * The marquee's recommended pre-packs of one type (data's prePacks: SGP or PARLAY) that are open (every leg's event
 * not finished) and have at least `legs` legs, at most `count` of them (SGP: `countPerFixture` for each of
 * `numOfFixtures` events), with the fixtures of their legs.
 */
private fun recommendedPrePacks(field: String, type: String): Operation = { call, variables ->
    val lobby = call.state.lobby
    val legs = variables["legs"]?.asInt ?: 0
    val open = lobby.prePacks.filter { pack ->
        pack["type"].asString == type && pack["selections"].asJsonArray.size() >= legs &&
            prePackEvents(lobby, pack).none { lobby.status(it) == "FINISHED" }
    }
    val packs = if (type == "SGP") {
        open.groupBy { it["eventId"]?.asString }.values.take(variables["numOfFixtures"]?.asInt?.takeIf { it > 0 } ?: Int.MAX_VALUE)
            .flatMap { it.take(variables["countPerFixture"]?.asInt?.takeIf { it > 0 } ?: Int.MAX_VALUE) }
    } else open.take(variables["count"]?.asInt?.takeIf { it > 0 } ?: Int.MAX_VALUE)
    val events = packs.flatMap { prePackEvents(lobby, it) }.distinctBy { it.id }
    JsonObject().apply {
        add(field, obj("RecommendedPrePacks", "orderedFixtureIds" to events.map { it.id },
            "prePacks" to packs.map { recommendedPrePackJson(lobby, it) },
            "fixtures" to obj("FixtureConnection", "edges" to events.map { obj("FixtureEdge", "node" to fixtureJson(lobby, it)) })))
    }
}

/**
 * getRecommendedFixtures / getTrendingFixtures: at most `limit` events not yet finished that start between `fromDate`
 * and `toDate`, grouped by competition (each group its view of the events, as the lobby's); recommended ones by start
 * time, trending ones by the bets placed on them (most first), then start time.
 */
private fun featuredFixtures(field: String, trending: Boolean): Operation = { call, variables ->
    val lobby = call.state.lobby
    val from = variables["fromDate"]?.asString?.let(Instant::parse) ?: Instant.MIN
    val to = variables["toDate"]?.asString?.let(Instant::parse) ?: Instant.MAX
    val bets = { event: Event -> call.state.bets.coupons.count { it.node.toString().contains("\"${event.id}\"") } }
    val events = lobby.events.filter { lobby.status(it) != "FINISHED" && Instant.parse(lobby.startTime(it)) in from..to }
        .sortedWith(if (trending) compareByDescending<Event>(bets).thenBy { it.json["startsIn"].asLong } else compareBy<Event> { it.json["startsIn"].asLong })
        .take(variables["limit"]?.asInt ?: 10)
    val groups = events.groupBy { it.competition }.map { (competition, inGroup) ->
        val path = competition["path"].asString
        val group = { typename: String -> obj(typename, "id" to competition["id"].asString, "name" to competition["name"].asString,
            "path" to path, "sortOrder" to 1) }
        val view = viewJson(JsonObject().apply { addProperty("groupPath", path) }, inGroup)
        view.add("fixtureSearch", obj("FixtureSearch", "fixtures" to obj("FixtureConnection",
            "pageInfo" to obj("PageInfo", "startCursor" to "0", "hasNextPage" to false, "hasPreviousPage" to false, "endCursor" to "${inGroup.size}"),
            "edges" to inGroup.mapIndexed { i, event -> obj("FixtureEdge", "cursor" to "${i + 1}", "node" to fixtureJson(lobby, event)) },
            "refData" to null)))
        obj("RecommendedFixtureGroup", "group" to group("GroupNode").apply { add("group", group("Group")); add("children", JsonNull.INSTANCE) },
            "view" to view)
    }
    JsonObject().apply { add(field, obj("RecommendedFixtures", "recommendedFixtureGroups" to groups)) }
}

/** The GraphQL operations of the lobbies and the event screen, by operationName. */
val lobbyOperations: Map<String, Operation> = mapOf(
    "getEventFixtures" to ::eventFixtures,
    "getViewMarketCategories" to ::viewMarketCategories,
    "getEventScreenData" to ::eventScreenData,
    "getMarketCategories" to ::eventMarketCategories,
    "getKambiPrePacks" to ::kambiPrePacks,
    "GetFutures" to ::futures,
    "GetLiveStream" to ::liveStream,
    "getRecommendedSGPPrePacks" to recommendedPrePacks("recommendedSGPPrePacks", "SGP"),
    "getRecommendedParlayPrePacks" to recommendedPrePacks("recommendedParlayPrePacks", "PARLAY"),
    "getRecommendedFixtures" to featuredFixtures("recommendedFixtures", trending = false),
    "getTrendingFixtures" to featuredFixtures("trendingFixtures", trending = true),
)

/**
 * A price change (`{"selection": id, "odds": 2.5}`, decimal or in thousandths): the data's price is changed, and the market updates feed
 * sends the selection's new odds to the subscriptions that follow its market (and the event's feed to those that follow its event).
 */
private fun changePrice(server: StandInServer, body: JsonObject) {
    val lobby = server.state.lobby
    val selectionId = body["selection"].asString
    val market = lobby.events.flatMap { it.markets }.first { market -> market.array("selections").any { it["id"].asString == selectionId } }
    lobby.odds[selectionId] = body["odds"].asDouble.let { if (it < 100) it else it / 1000 }
    val selection = market.array("selections").first { it["id"].asString == selectionId }
    val update = obj("SelectionOddsUpdate", "marketId" to market["id"].asString, "selectionId" to selectionId,
        "odds" to selectionJson(lobby, market, selection)["odds"])
    val event = lobby.events.first { event -> event.markets.any { it["id"] == market["id"] } }
    publishMarketChange(market["id"].asString, event.id, update, update)
}

/**
 * A market's change: [forMarkets] on the market updates feed to the subscriptions that follow the market, [forEvent] on
 * the event's feed to those that follow its event.
 */
private fun publishMarketChange(marketId: String, eventId: String, forMarkets: JsonObject, forEvent: JsonObject) {
    publish("marketUpdates") { variables ->
        val ids = variables["marketIDs"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        if (marketId in ids) JsonObject().apply { add("marketUpdates", forMarkets) } else null
    }
    publish("fixtureMarketUpdates") { variables ->
        if (variables["fixtureId"]?.asString == eventId) JsonObject().apply { add("fixtureMarketUpdates", forEvent) } else null
    }
}

/**
 * A match clock change (`{"fixture": id, "period": "Q3", "minute": 2, "second": 0, "status": "RUNNING"}`): the
 * event's clock is set, and the match clock feed sends it to the subscriptions that follow the event.
 */
private fun changeClock(server: StandInServer, body: JsonObject) {
    val lobby = server.state.lobby
    val event = lobby.event(body["fixture"].asString) ?: error("no event ${body["fixture"]}")
    lobby.clocks[event.id] = body
    publish("fixtureMatchClockUpdates") { variables ->
        if (variables["fixtureId"]?.asString != event.id) null
        else JsonObject().apply {
            add("fixtureMarketUpdates", obj("FixtureMatchClockUpdate", "fixtureId" to event.id, "matchClock" to matchClockJson(lobby, event)))
        }
    }
}

/** An event's status change (`{"fixture": id, "status": "FINISHED"}`): the views and fixtures answered from then on carry it. */
private fun changeStatus(server: StandInServer, body: JsonObject) {
    val lobby = server.state.lobby
    val event = lobby.event(body["fixture"].asString) ?: error("no event ${body["fixture"]}")
    lobby.statuses[event.id] = body["status"].asString
}

/**
 * A market's status change (`{"market": id, "status": "SUSPENDED"}`, or "OPEN" again): the market is answered with it,
 * and the market updates feed sends it to the subscriptions that follow the market; the event's feed sends it, with the
 * market as it now is, to those that follow its event.
 */
private fun changeMarketStatus(server: StandInServer, body: JsonObject) {
    val lobby = server.state.lobby
    val marketId = body["market"].asString
    val event = lobby.events.firstOrNull { event -> event.markets.any { it["id"].asString == marketId } } ?: error("no market $marketId")
    lobby.marketStatuses[marketId] = body["status"].asString
    val market = event.markets.first { it["id"].asString == marketId }
    val update = { updated: JsonElement? -> obj("MarketStatusUpdate", "marketId" to marketId, "status" to body["status"].asString, "updatedMarket" to updated) }
    publishMarketChange(marketId, event.id, update(null), update(marketJson(lobby, event.id, market)))
}

val lobbyAdmin: Map<String, AdminAction> = mapOf(
    "price" to ::changePrice,
    "clock" to ::changeClock,
    "event-status" to ::changeStatus,
    "market-status" to ::changeMarketStatus,
)
