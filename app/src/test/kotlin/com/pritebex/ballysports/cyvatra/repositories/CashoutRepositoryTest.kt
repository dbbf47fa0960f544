/*
 * Each test answers one cashout mutation from a MockWebServer and checks the DomainCashout that
 * comes back. The `cashout` helper enqueues the answer first. It then builds the whole chain (a
 * DataStore-backed JurisdictionHolder, an Apollo client pointed at the server, the tenant service
 * and the repository) and sends one fixed request, so each call consumes exactly one queued
 * response. Besides the variant that was answered, the tests check that the other variants stay
 * null.
 */
package com.pritebex.ballysports.cyvatra.repositories

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.graphql.types.CashoutRequest
import app.jalvedor.prepacks.MetadataHolder
import app.loyalty.data.ApolloTenantService
import app.mapping4.TenantHeaderHelper
import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pritebex.ballysports.datastore.cyvatra.type.AllowCashoutValueChangeDuringLiveDelay
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.models.domain.coupon.cashout.DomainCashoutErrorType
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Cash out from my bets: the bet's cash-out request goes to the sportsbook's GraphQL service (a local server
// here) as the cashout mutation, and each answer variant becomes its part of DomainCashout.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashoutRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Wraps the given variant as the `cashout` field of a GraphQL data object.
     */
    private fun cashout(answer: String) = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"cashout":$answer}}"""))
        val store = PreferenceDataStoreFactory.create { File(folder.root, "user_preferences.preferences_pb") }
        // The tenant header helper reads the jurisdiction through this holder.
        val jurisdiction = JurisdictionHolder(DataStoreRepository(store, Gson()), ProcessLifecycleOwner.get().lifecycleScope)
        val apollo = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        CashoutRepository(ApolloTenantService(apollo, TenantHeaderHelper(jurisdiction)), MetadataHolder())
            .cashout(CashoutRequest(AllowCashoutValueChangeDuringLiveDelay.HIGHER, 1250, "b1", "c1"), "token-1")
    }

    @Test
    fun aRefusedCashoutComesBackAsItsFailure() {
        val result = cashout("""{"__typename":"CashoutFailureResponse","couponRef":"c1","betRef":"b1",
            "error":{"__typename":"CashoutError","type":"AMOUNT_INCORRECT","arguments":["1200"]}}""")

        // The mutation was already sent, so the recorded request is returned at once.
        val request = server.takeRequest()
        // The body is GraphQL JSON with operationName and variables.
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("cashout", body["operationName"].asString)
        assertEquals("b1", body["variables"].asJsonObject["cashoutRequest"].asJsonObject["betRef"].asString)
        assertEquals("token-1", body["variables"].asJsonObject["token"].asString)
        assertEquals(DomainCashoutErrorType.AMOUNT_INCORRECT, result.failure!!.error.type)
        // The error's arguments pass through as the server's strings.
        assertEquals(listOf("1200"), result.failure!!.error.arguments)
        assertNull(result.success)
        assertNull(result.liveDelayPending)
    }

    @Test
    fun aLiveDelayAndAnUnknownErrorTypeAreKeptApart() {
        // The live-delay variant carries its delay (5) and leaves failure null.
        val delayed = cashout("""{"__typename":"CashoutLiveDelayPendingResponse","couponRef":"c1","betRef":"b1","delayBeforeCashout":5}""")
        assertEquals(5, delayed.liveDelayPending!!.delayBeforeCashout)
        assertNull(delayed.failure)

        val unknown = cashout("""{"__typename":"CashoutFailureResponse","couponRef":"c1","betRef":"b1",
            "error":{"__typename":"CashoutError","type":"MARKET_SUSPENDED","arguments":null}}""")
        // An error type the domain enum lacks still yields a failure, with a null type.
        assertNull(unknown.failure!!.error.type)
    }
}
