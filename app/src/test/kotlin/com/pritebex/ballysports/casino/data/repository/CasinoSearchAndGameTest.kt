/*
 * Checks two casino pieces without the UI. The first is a RecentSearchRepository over a
 * preferences DataStore written to a temporary file. The second is a GameStateManager whose
 * stateEvents and actions flows are both collected into one list, so the list's order shows the
 * order in which closing a game emits them.
 */
package com.pritebex.ballysports.casino.data.repository

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.casino2.DataStoreProvider
import com.google.gson.Gson
import com.pritebex.ballysports.casino.contract.game.GetGameState
import com.pritebex.ballysports.casino.contract.game.SendGameEvent
import com.pritebex.ballysports.casino.domain.contract.model.game.DomainGameActions
import com.pritebex.ballysports.casino.domain.contract.model.game.StopGameEvent
import com.pritebex.ballysports.casino.domain.manager.GameStateManager
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Casino: the recent searches the search screen lists (kept in the app's DataStore) and closing a game
// from the in-game bar.
@RunWith(RobolectricTestRunner::class)
class CasinoSearchAndGameTest {
    /**
     * Each test gets a fresh folder, so the DataStore file starts empty.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun recentSearchesKeepTheNewestFirstUpToTheLimit() = runBlocking {
        val store = PreferenceDataStoreFactory.create { File(folder.root, "user_preferences.preferences_pb") }
        val searches = RecentSearchRepository(DataStoreProvider(DataStoreRepository(store, Gson())))
        assertEquals(emptyList<String>(), searches.getMostRecentSearch(3))
        // The second roulette does not move to the front. Newest first, the searches read poker,
        // blackjack, roulette, slots, and the limit of 3 drops slots.
        listOf("slots", "roulette", "blackjack", "roulette", "poker").forEach { searches.saveMostRecentSearch(it) }
        assertEquals(listOf("poker", "blackjack", "roulette"), searches.getMostRecentSearch(3))

        searches.removeRecentSearch("blackjack")
        // Two come back, not three: slots is not restored once blackjack is removed.
        assertEquals(listOf("poker", "roulette"), searches.getMostRecentSearch(3))
    }

    @Test
    fun closingABusyGameStopsItFirstAnIdleOneIsClosedAtOnce() = runBlocking {
        val game = GameStateManager()
        val events = mutableListOf<Any>()
        // Unconfined and UNDISPATCHED start each collector inline, so both are subscribed before
        // the events below are sent and record them in emission order. Launched normally on
        // runBlocking's thread, they would start only when the test body suspends.
        val collectors = listOf(
            launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { game.stateEvents.collect { events += it } },
            launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { game.actions.collect { events += it } }
        )
        game.gameState.value = GetGameState.GAME_BUSY
        game.sendEventToWebView(SendGameEvent.STOP_GAME)
        assertEquals(listOf<Any>(StopGameEvent.STOP_GAME, DomainGameActions.CLOSE_GAME), events)

        events.clear()
        game.gameState.value = GetGameState.GAME_READY
        game.sendEventToWebView(SendGameEvent.STOP_GAME)
        assertEquals(listOf<Any>(DomainGameActions.CLOSE_GAME), events)
        // runBlocking waits for its children, and the collectors would otherwise keep collecting.
        collectors.forEach { it.cancel() }
    }
}
