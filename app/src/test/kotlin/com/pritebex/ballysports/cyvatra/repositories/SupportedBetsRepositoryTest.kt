/*
 * One test drives SupportedBetsRepository through a MockWebServer. updateSelections supplies the
 * slip, and getSupportedBets emits the mapped offer. The test checks the request body and each
 * mapped field against the canned answer. It then watches the JalvedorLoadingMediator it passed in
 * until the mediator reports not loading. The order matters: the response is enqueued before
 * updateSelections and getSupportedBets, and the request is read only after the offer has arrived.
 */
package com.pritebex.ballysports.cyvatra.repositories

import app.domain.bet.DomainSupportedBets
import app.loyalty.data.ApolloTenantCache
import app.mapping4.TenantHeaderHelper
import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import com.pritebex.ballysports.cyvatra.models.enums.ErrorType
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.enums.coupon.DomainSelectionGroupType
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import java.io.File
import jalvedor.JalvedorLoadingMediator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The bet slip's offer: the slip's selections are sent to the sportsbook's GraphQL service (a local server
// here) as getSupportedBets, and the answer becomes the bet groups (singles, parlay, system specials) the
// slip builds its bets from.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportedBetsRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val server = MockWebServer()

    /**
     * Shutting down after each test frees the server's port.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun theSlipsSelectionsComeBackAsBetGroups() {
        // Two groups. The SINGLE group has one selection (s1) and one bet with odds 2500 and a
        // STAKE_TOO_HIGH error. The SYSTEM group has no bets, one NOT_COMBINABLE error, and a
        // specials list holding TRIXIE and a null.
        server.enqueue(MockResponse().setBody("""{"data":{"getSupportedBets":{"__typename":"SupportedBets","betGroups":[
            {"__typename":"BetGroup","betGroupType":"SINGLE","bets":[{"__typename":"Bet","selectionGroupIndices":[0],"betErrors":[{"__typename":"BettingError","type":"STAKE_TOO_HIGH","arguments":[]}],
              "betOdds":2500,"betPresentationOdds":null}],
             "selectionGroups":[{"__typename":"SelectionGroup","selectionGroupType":"SIMPLE","selectionGroupErrors":[],"selectionIndices":[0],
              "presentationOdds":null,"odds":2500}],
             "selections":[{"__typename":"Selection","fixtureId":"f1","marketId":"m1","selectionId":"s1","label":"Jets","status":"OPEN"}],"errors":[],"specials":null},
            {"__typename":"BetGroup","betGroupType":"SYSTEM","bets":[],"selectionGroups":[],"selections":[],
             "errors":[{"__typename":"BettingError","type":"NOT_COMBINABLE","arguments":[]}],
             "specials":[{"__typename":"SpecialBetIndices","betIndices":[0,1,2],"type":"TRIXIE"},null]}]}}}"""))
        val store = PreferenceDataStoreFactory.create { File(folder.root, "user_preferences.preferences_pb") }
        val jurisdiction = JurisdictionHolder(DataStoreRepository(store, Gson()), ProcessLifecycleOwner.get().lifecycleScope)
        val apollo = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        val loading = JalvedorLoadingMediator()
        // The third argument is a flow that replays its last emission to a late collector.
        val repository = SupportedBetsRepository(ApolloTenantCache(apollo, TenantHeaderHelper(jurisdiction)), loading,
            MutableSharedFlow(replay = 1))

        // Fixture f1, selection s1, market m1, odds 2500.
        repository.updateSelections(listOf(JalvedorSelection("f1", "s1", "m1", 2500)))
        // The timeout makes a missing emission fail the test instead of hanging it. first() takes
        // the first offer emitted.
        val offer: DomainSupportedBets = runBlocking { withTimeout(10_000) { repository.getSupportedBets().first() } }

        // The offer has arrived, so the request is already recorded.
        val body = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("getSupportedBets", body["operationName"].asString)
        // The slip's selection is sent as the `selections` variable.
        assertEquals("f1", body["variables"].asJsonObject["selections"].asJsonArray[0].asJsonObject["fixtureId"].asString)
        // The destructuring relies on the groups keeping the answer's order: SINGLE, then SYSTEM.
        val (single, system) = offer.betGroups!!
        assertEquals(BetGroupType.SINGLE, single.groupType)
        assertEquals(DomainSelectionGroupType.SIMPLE, single.selectionGroups.single().domainSelectionGroupType)
        assertEquals("s1", single.selections.single().selectionId)
        assertEquals(ErrorType.STAKE_TOO_HIGH, single.bets.single().errors.single().type)
        assertEquals(2500L, single.bets.single().odds)
        assertEquals(BetGroupType.SYSTEM, system.groupType)
        assertEquals(ErrorType.NOT_COMBINABLE, system.errors.single().type)
        // The null entry in the answer's specials is dropped, leaving TRIXIE alone.
        assertEquals(DomainSpecialType.TRIXIE, system.specials.single().type)
        // first returns at once if loading is already false, and otherwise waits up to 5 s for it
        // to become false.
        runBlocking { withTimeout(5_000) { loading.loading.first { !it } } }
        assertFalse(loading.loading.value)
    }
}
