/*
 * Keeps a set of recently opened game URLs in preference storage and reads back the last ones. The
 * first read fixes the limit that later saves trim to. Each save that changes the set is announced
 * on mostRecentFlow.
 */
package com.pritebex.ballysports.casino.data.excite.repository.games

import datasource.RecentGamesDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import app.casino2.DataStoreProvider
import preferences.PreferenceKeys
import casinohost.CasinoStorage

class RecentGamesRepository(
    private val casinoStorage: CasinoStorage,
):
    RecentGamesDataSource {

    /**
     * Set only by the first getMostRecentGamesAsUrls call and never changed after that; until
     * then, saves add to the set without trimming.
     */
    private var limit : Int ? =null
    val mostRecentFlow = MutableSharedFlow<Unit>()


    override suspend fun getMostRecentGamesAsUrls(limit: Int): List<String> {
        if (this.limit == null) {
            this.limit = limit
        }

        val storage = casinoStorage as DataStoreProvider
        val local = storage.dataStoreRepo.get(PreferenceKeys.mostRecentGames, emptySet())

        // Takes the tail of the set's iteration order: with five stored URLs and limit 3 it
        // returns the last three, and with fewer than limit it returns all of them.
        return local.toList().takeLast(limit)
    }

    override suspend fun saveGameAsMostRecent(gameUrl: String) {
        val storage = casinoStorage as DataStoreProvider
        val local: Set<String> = storage.dataStoreRepo.get(PreferenceKeys.mostRecentGames, emptySet())

        if (local.contains(gameUrl)) {
            return
        }

        val result = local.toMutableList()

        // With limit 3 and stored [a, b, c], saving d gives [b, c, d].
        if (limit != null && limit!! <= local.size) {
            // Limit reached: drop the oldest entry to make room for the new one
            if (result.isNotEmpty()) {
                result.removeFirst()
                result.add(gameUrl)
            }
        } else {
            result.add(gameUrl)
        }

        val updatedStorage = casinoStorage
        updatedStorage.dataStoreRepo.edit(PreferenceKeys.mostRecentGames, result.toSet())
        // With no replay or buffer, emit suspends until each current collector takes the value;
        // with no collectors it returns at once.
        mostRecentFlow.emit(Unit)
    }

}
