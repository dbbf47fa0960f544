package app.matchday.graphql

import app.domain2.DomainEventMatchClock
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.exception.NullOrMissingField
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.obj
import com.pritebex.ballysports.cyvatra.mappers.extensions.ToDomainMatchClockLambda
import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorArgumentType
import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import com.pritebex.ballysports.models.domain.event.DomainMatchClockStatus
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

// The fragment adapters as Apollo runs them (wrapped in its object adapter, fed by its JSON reader),
// and what the app's mappers make of the parsed data.
class ResponseAdaptersTest {
    /**
     * obj() wraps the adapter so that it consumes the surrounding object braces itself; no custom
     * scalar adapters are supplied.
     */
    private fun <T> read(adapter: com.apollographql.apollo.api.Adapter<T>, json: String): T =
        adapter.obj().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

    @Test
    fun matchClockUpdateReachesTheDomainClock() {
        // keys in another order than the selection, and one the selection does not know
        val clock = read(MatchClockFragmentAdapter, """{"fixtureId":"f1","__typename":"MatchClock","period":"2H",
            "minute":61,"second":"5","extra":{"a":[1]},"status":"RUNNING","createdTimestamp":"2024-05-01T12:00:00Z"}""")
        // The second arrives as the string "5" and minute as 61, and both end up as Long; the two
        // nulls are fields this JSON does not carry, and the timestamp string passes through
        // unchanged.
        assertEquals(
            DomainEventMatchClock("f1", "2H", 61L, 5L, null, null, DomainMatchClockStatus.RUNNING, "2024-05-01T12:00:00Z"),
            ToDomainMatchClockLambda().invoke(clock)
        )
    }

    @Test
    fun unknownEnumValueReadsAsUnknown() {
        // HALTED is not a known status, so the generated enum falls back to UNKNOWN__ instead of
        // throwing.
        val clock = read(MatchClockFragmentAdapter,
            """{"__typename":"MatchClock","fixtureId":"f1","minute":1,"second":2,"status":"HALTED","createdTimestamp":3}""")
        assertEquals(MatchClockStatus.UNKNOWN__, clock.status)
        // The domain mapper turns UNKNOWN__ into a null status rather than a domain value.
        assertNull(ToDomainMatchClockLambda().invoke(clock).status)
    }

    @Test
    fun missingRequiredFieldIsApollosMissingFieldError() {
        try {
            // Only minute is left out; second and createdTimestamp are present, so the error has
            // to name minute.
            read(MatchClockFragmentAdapter, """{"__typename":"MatchClock","fixtureId":"f1","second":2,"createdTimestamp":3}""")
            fail("parsed without minute")
        } catch (e: NullOrMissingField) {
            // Only the start of the message is compared, so any detail Apollo adds after it does
            // not affect the result.
            assertTrue(e.message, e.message!!.startsWith("Field 'minute' is missing"))
        }
    }

    @Test
    fun adapterWrittenWithOtherNamesRoundTripsThroughApollo() {
        // BettingErrorArgumentAdapter implements fromReader/write; Apollo calls fromJson/toJson.
        val value = Argument("BettingErrorArgument", BettingErrorArgumentType.UNKNOWN__, "10")
        // buildJsonString collects the writer's output into a String, and obj() writes the braces
        // around the adapter's fields.
        val json = buildJsonString { BettingErrorArgumentAdapter.obj().toJson(this, CustomScalarAdapters.Empty, value) }
        assertEquals("""{"__typename":"BettingErrorArgument","type":"UNKNOWN__","value":"10"}""", json)
        // Reading the written JSON back gives an equal Argument, so writing and reading agree,
        // including UNKNOWN__ written as its raw name.
        assertEquals(value, read(BettingErrorArgumentAdapter, json))
    }
}
