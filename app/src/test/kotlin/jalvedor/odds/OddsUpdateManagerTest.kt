/*
 * Wires real collaborators around OddsUpdateManager. A preferences DataStore in a temporary folder
 * backs the slip, an Apollo client points at a MockWebServer, and a row flow is registered for the
 * selection before any update arrives. The test then feeds four updates in order and checks the
 * slip, the row and the server's requests.
 */
package jalvedor.odds

import analytics.events.Labeled
import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.domain.model2.DomainOdds
import app.loyalty.data.ApolloTenantCache
import app.mapping4.TenantHeaderHelper
import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.ballysports.cyvatra.repositories.JalvedorDataStoreRepository
import com.pritebex.ballysports.cyvatra.repositories.SupportedBetsRepository
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.models.domain.OddsChangeState
import com.pritebex.ballysports.models.domain.crashlytics.CrashlyticsNonFatalException
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import java.io.File
import java.util.concurrent.TimeUnit
import jalvedor.JalvedorLoadingMediator
import jalvedor.mediator.BetPlacementMediator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import logging.CrashlyticsLogger
import odds.OddsChanges
import odds.OddsUpdate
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

// Live price changes of the bet slip's selections: the slip's selection takes the new price, its row shows
// which way it moved, and a change the user accepts asks the sportsbook (a local server here) for the bets
// again with the new prices.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OddsUpdateManagerTest {
    /**
     * Gives each test a fresh folder, so the slip's DataStore file starts empty.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val server = MockWebServer()

    /**
     * Shuts the server down after each test, whether its assertions passed or not.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun aNewPriceMovesTheSlipsSelectionAndAnAcceptedOneIsOfferedAgain() {
        val data = DataStoreRepository(PreferenceDataStoreFactory.create { File(folder.root, "user_preferences.preferences_pb") }, Gson())
        val slip = JalvedorClient(JalvedorDataStoreRepository(data), object : CrashlyticsLogger {
            override fun logLog(logType: Labeled) {}
            override fun recordException(code: String?, throwable: CrashlyticsNonFatalException) {}
        })
        // runBlocking is used because addSelection suspends. Selection s1 starts at 2500, the same
        // price the row's previousOdds holds.
        runBlocking { slip.addSelection(JalvedorSelection("f1", "s1", "m1", 2500)) }
        // The server's /graphql path is the Apollo endpoint, so a re-offer of the bets ends up in
        // the server's request queue.
        val apollo = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        val supportedBets = SupportedBetsRepository(ApolloTenantCache(apollo,
            TenantHeaderHelper(JurisdictionHolder(data, ProcessLifecycleOwner.get().lifecycleScope))), JalvedorLoadingMediator(), MutableSharedFlow())
        val odds = OddsUpdateManager(slip, BetPlacementMediator(), supportedBets)
        val row = MutableStateFlow(OddsChanges(previousOdds = 2500))
        // The row is registered under s1, so updates for s1 set its change state; s9 has neither a
        // row nor a slip entry.
        odds.selectionStates["s1"] = row

        // With userInitiated false, the move from 2500 to 3000 updates the slip's price and marks
        // the row INCREASE.
        odds.onOddsUpdate(OddsUpdate("s1", DomainOdds(odds = 3000, presentationOdds = null)), userInitiated = false)
        assertEquals(3000L, slip.selections.value.single().odds)
        assertEquals(OddsChangeState.INCREASE, row.value.oddsChangeState)
        odds.onOddsUpdate(OddsUpdate("s9", DomainOdds(odds = 1000, presentationOdds = null)), userInitiated = false)   // not in the slip
        // The move from 3000 to 2000 leaves previousOdds at 3000, which shows the s9 update in
        // between did not touch the row.
        odds.onOddsUpdate(OddsUpdate("s1", DomainOdds(odds = 2000, presentationOdds = null)), userInitiated = false)
        assertEquals(OddsChangeState.DECREASE, row.value.oddsChangeState)
        assertEquals(3000L, row.value.previousOdds)
        // A null after 100 ms shows that none of the three updates the user did not start reached
        // the server.
        assertNull(server.takeRequest(100, TimeUnit.MILLISECONDS))

        // The empty betGroups reply is queued before the accepted update, so its getSupportedBets
        // request gets an answer.
        server.enqueue(MockResponse().setBody("""{"data":{"getSupportedBets":{"__typename":"SupportedBets","betGroups":[]}}}"""))
        odds.onOddsUpdate(OddsUpdate("s1", DomainOdds(odds = 2200, presentationOdds = null)), userInitiated = true)
        // Waits up to 10 seconds for the request and parses its JSON body.
        val body = JsonParser.parseString(server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8()).asJsonObject
        // The single selection in the query variables carries the accepted 2200, not the 2000 the
        // slip held just before.
        assertEquals(2200, body["variables"].asJsonObject["selections"].asJsonArray.single().asJsonObject["odds"].asInt)
    }
}
