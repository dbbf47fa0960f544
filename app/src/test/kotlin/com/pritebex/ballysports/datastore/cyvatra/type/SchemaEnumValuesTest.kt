/*
 * Reads hand-written JSON through the generated Apollo adapters, the same way the network layer
 * reads responses. It checks that enum values from the server survive. An error argument type is
 * followed through the domain mapping lambda, and a cashout status is checked as the schema enum
 * itself.
 */
package com.pritebex.ballysports.datastore.cyvatra.type

import app.matchday.graphql.BettingErrorArgumentAdapter
import app.matchday.graphql.CashoutFragmentAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.obj
import com.pritebex.ballysports.cyvatra.mappers.extensions.ToDomainErrorArgumentLambda
import com.pritebex.ballysports.cyvatra.models.enums.ErrorArgumentType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

// The app maps these schema enums to its domain enums by name, so a value the server sends must
// read as that value, not as UNKNOWN__.
class SchemaEnumValuesTest {
    /**
     * obj() reads the adapter's type as a JSON object. No custom scalar adapters are supplied.
     */
    private fun <T> read(adapter: com.apollographql.apollo.api.Adapter<T>, json: String): T =
        adapter.obj().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

    @Test
    fun bettingErrorArgumentTypeReachesTheDomainType() {
        val argument = read(BettingErrorArgumentAdapter, """{"__typename":"BettingErrorArgument","type":"STAKE","value":"250"}""")
        // The server's "STAKE" must reach the schema enum and then the domain enum by its name.
        assertEquals(ErrorArgumentType.STAKE, ToDomainErrorArgumentLambda().invoke(argument).type)
    }

    @Test
    fun cashoutStatusKeepsTheServersValue() {
        val cashout = read(CashoutFragmentAdapter, """{"__typename":"Cashout","cashoutValue":1250,"cashoutStatus":"SUSPENDED"}""")
        // The schema enum keeps "SUSPENDED" as that value.
        assertEquals(CashoutStatus1.SUSPENDED, cashout.cashoutStatus)
    }
}
