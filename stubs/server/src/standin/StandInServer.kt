// A stand-in for the app's servers, for runs and tests on this machine: the account gateway (whg), the config
// files (web), the config service, the sportsbook's GraphQL service and its two websocket feeds, the casino's
// services, and the image, address-lookup, geo-licence and onboarding services. It is not the vendors' code: it
// answers the calls that the app makes, in the JSON shape of the app's response classes, from the data files in
// data/, and computes what a request decides (a login, a balance, a placed bet...). One MockWebServer listens on
// 127.0.0.1 at the port the setting `ballysports.port` gives (80 by default, where the app's base URLs point) and
// routes each request by its first path segment, the service.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** The setting that moves the port; the app reads the same one (app.config11.BaseUrlProvider). */
const val PORT_SETTING = "ballysports.port"

/** One request as a service handler sees it: `path` is what follows the service's segment, without the query. */
class Call(val request: RecordedRequest, val service: String, val path: String, val body: String, val server: StandInServer) {
    val state: State get() = server.state
    val method: String get() = request.method ?: "GET"
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun header(name: String): String? = request.getHeader(name)
    val json: JsonObject by lazy { if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject }
}

/** A service: answers a call, or null where it has no such path (a 404). */
typealias Service = (Call) -> MockResponse?

fun json(body: JsonElement, code: Int = 200): MockResponse = json(body.toString(), code)
fun json(body: String, code: Int = 200): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)
fun notFound(): MockResponse = MockResponse().setResponseCode(404)

class StandInServer {
    private val http = MockWebServer()
    @Volatile var state = State()
        private set

    /** What the server received, in order (the admin call `received` hands it to tests). */
    val received = CopyOnWriteArrayList<JsonObject>()

    /** The services by their first path segment. Each area's file adds its own. */
    private val services: Map<String, Service> = mapOf(
        "web" to ::web,
        "whg" to ::whg,
        "config-service" to ::configService,
        "sportsbook-offers" to ::graphql,
        "sportsbook-subscription" to ::subscriptions,
        "sportsbook-betting-updates" to ::subscriptions,
        "geo" to ::geo,
        "kambi" to ::kambi,
        "game-service" to ::casino,
        "jackpot-feed" to ::casino,
        "nexus" to ::casino,
        "image-service" to ::casino,
        "zenno-rio" to ::liveDealer,
        "address-lookup" to ::addressLookup,
        "universal-onboarding" to ::universalOnboarding,
        "streams" to ::streams,
        "rwid" to ::idScan,
        "launchdarkly" to ::launchDarkly,
    )

    val port: Int get() = http.port

    fun start(port: Int) {
        http.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        http.start(InetAddress.getByName("127.0.0.1"), port)
    }

    fun shutdown() = http.shutdown()

    /** Back to the data files' state, with nothing received. */
    fun reset() {
        subscriptionsClosed()
        state = State()
        received.clear()
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return notFound()
        val segments = url.encodedPath.removePrefix("/").split("/", limit = 2)
        val body = request.body.clone().readUtf8()
        if (segments[0] == "__admin") return admin(segments.getOrElse(1) { "" }, body)
        received += JsonObject().apply {
            addProperty("method", request.method)
            addProperty("path", request.path)
            addProperty("body", body)
            add("headers", JsonObject().also { h -> request.headers.forEach { (k, v) -> h.addProperty(k.lowercase(), v) } })
        }
        val call = Call(request, segments[0], segments.getOrElse(1) { "" }, body, this)
        return try {
            services[call.service]?.invoke(call) ?: notFound()
        } catch (e: Exception) {
            System.err.println("stand-in: ${request.method} ${request.path}: $e")
            MockResponse().setResponseCode(500).setBody(e.toString())
        }
    }

    /** Calls for tests and runs: reset, the requests received, and each area's own (data updates). */
    private fun admin(name: String, body: String): MockResponse = when (name) {
        "reset" -> { reset(); json("{}") }
        "received" -> json(JsonArray().also { list -> received.forEach(list::add) })
        else -> adminActions[name]?.let { action ->
            action(this, if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject)
            json("{}")
        } ?: notFound()
    }
}

/** An admin action: a data update that a test or a run triggers (`POST /__admin/<name>` with a JSON body). */
typealias AdminAction = (StandInServer, JsonObject) -> Unit

/** The admin actions by name; each area's file adds its own. */
val adminActions: Map<String, AdminAction> = mapOf<String, AdminAction>("file" to ::putFile) +
    shellAdmin + accountAdmin + lobbyAdmin + betAdmin + casinoAdmin + liveDealerAdmin

fun main() {
    val port = System.getProperty(PORT_SETTING, "80").toInt()
    val server = StandInServer()
    server.start(port)
    println("stand-in server listening on http://127.0.0.1:${server.port}/")
    Thread.currentThread().join()
}
