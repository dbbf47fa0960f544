/*
 * Runs the generated live-stream query and cashout mutation through a real ApolloClient against a
 * MockWebServer and checks both directions. The enqueued JSON body is parsed into the generated
 * data classes, and the recorded request shows the operation name, the serialized variables and
 * the query document. Each test enqueues exactly one answer before executing, because the server
 * replies in queue order and takeRequest reads back the single request the client sent. JUnit
 * makes a new instance per test, so each test has its own server, client and query, and the server
 * is shut down after each test.
 */
package app.betting.graphql

import app.graphql.types.CashoutRequest
import app.graphql.types.LiveStreamGeoPosition
import app.graphql.types.LiveStreamRequest
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.NullOrMissingField
import com.google.gson.JsonParser
import com.pritebex.ballysports.datastore.cyvatra.type.AllowCashoutValueChangeDuringLiveDelay
import com.pritebex.ballysports.datastore.cyvatra.type.LiveStreamChannel
import com.pritebex.ballysports.datastore.cyvatra.type.LiveStreamProtocol
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// The app's operations run by the real ApolloClient (as CyvaTraApi / CashoutRepository run them) against a
// local server standing for the sportsbook offer service.
class OperationsTest {
    private val server = MockWebServer()
    /**
     * The client is built lazily from this server's own URL, so every operation goes to the
     * per-test server at the /graphql path.
     */
    private val apollo by lazy { ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build() }
    /**
     * The positional arguments fill channel, fixtureId, geoPosition, the optional config, streamId
     * and token, in the same order the serialized variables list them.
     */
    private val query = GetLiveStreamQuery(
        LiveStreamRequest(LiveStreamChannel.MOBILE, "f1", LiveStreamGeoPosition("40.7", "-74.0", 1714564800), Optional.Absent, "s1", "tok")
    )

    /**
     * Runs after every test, whether it passed or failed, so each server's port is released.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun liveStreamQuerySendsItsDocumentAndVariablesAndParsesTheStream() {
        // Only a few fields besides the ids are present; because parsing succeeds, every field
        // left out here must be nullable in the selection, unlike the missing one in the next
        // test.
        server.enqueue(MockResponse().setBody("""{"data":{"liveStream":{"__typename":"LiveStream","userId":"u1",
            "streamId":"s1","fixtureId":"f1","protocol":"HLS","streamUrl":"https://cdn.test/s1.m3u8"}}}"""))
        // execute() suspends, so runBlocking waits for the enqueued answer; the !! calls turn
        // missing data or a missing stream into an immediate failure.
        val stream = runBlocking { apollo.query(query).execute() }.data!!.liveStream!!
        assertEquals(LiveStreamProtocol.HLS, stream.protocol)
        assertEquals("https://cdn.test/s1.m3u8", stream.streamUrl)

        // takeRequest returns the request the client sent; its body is the JSON POST Apollo builds
        // with operationName, variables and query.
        val body = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        // The variables below are compared as one exact string, and Gson keeps the key order
        // Apollo wrote, so both the order of keys and any omitted key count.
        assertEquals("GetLiveStream", body["operationName"].asString)
        // streamConfig is Absent, so it is left out
        assertEquals("""{"liveStreamRequest":{"channel":"MOBILE","fixtureId":"f1","geoPosition":{"latitude":"40.7",""" +
            """"longitude":"-74.0","timestamp":1714564800},"streamId":"s1","token":"tok"}}""", body["variables"].toString())
        val document = body["query"].asString
        // The document is checked by its prefix and by the full printed selection set, with
        // __typename added at each object level, including the nested restrictions.
        assertTrue(document, document.startsWith("query GetLiveStream"))
        assertTrue(document, document.contains("liveStream(liveStreamRequest: \$liveStreamRequest) {__typename userId streamId " +
            "fixtureId authToken partnerId clientIpAddress audioLang providerId status streamStatus validationUrl timestamp " +
            "protocol streamUrl restrictions {__typename height width percent}}"))
    }

    @Test
    fun streamWithoutARequiredFieldIsAResponseException() {
        // At least one field left out here is non-nullable, so parsing fails; execute() does not
        // throw but returns a response with null data and the parse error in exception.
        server.enqueue(MockResponse().setBody("""{"data":{"liveStream":{"__typename":"LiveStream","userId":"u1","fixtureId":"f1"}}}"""))
        val response = runBlocking { apollo.query(query).execute() }
        assertNull(response.data)
        assertTrue(response.exception.toString(), response.exception is NullOrMissingField)
    }

    @Test
    fun cashoutAnswerIsReadIntoTheVariantItsTypenameNames() {
        // The __typename picks which inline-fragment property is filled: only
        // onCashoutLiveDelayPendingResponse gets a value, and the other two variants stay null.
        server.enqueue(MockResponse().setBody("""{"data":{"cashout":{"__typename":"CashoutLiveDelayPendingResponse",
            "couponRef":"c1","betRef":"b1","delayBeforeCashout":5}}}"""))
        // The Long amount is serialized as the bare number 1250, and the enum is serialized as its
        // name string HIGHER.
        val mutation = CashoutMutation(CashoutRequest(AllowCashoutValueChangeDuringLiveDelay.HIGHER, 1250L, "b1", "c1"), "tok")
        val cashout = runBlocking { apollo.mutation(mutation).execute() }.data!!.cashout
        assertEquals(OnCashoutLiveDelayPendingResponse("c1", "b1", 5), cashout.onCashoutLiveDelayPendingResponse)
        assertNull(cashout.onCashoutSuccessResponse)
        assertNull(cashout.onCashoutFailureResponse)

        val body = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("""{"cashoutRequest":{"allowCashoutValueChangeDuringLiveDelay":"HIGHER","amount":1250,"betRef":"b1",""" +
            """"couponRef":"c1"},"token":"tok"}""", body["variables"].toString())
        // The operation is named cashout in lowercase in the document, and its two variables are
        // passed to the single cashout field.
        assertTrue(body["query"].asString, body["query"].asString.startsWith("mutation cashout {cashout(cashoutRequest: \$cashoutRequest, token: \$token)"))
    }
}
