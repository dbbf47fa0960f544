/*
 * Keeps recent search strings as a set in the data store, reached through casinoStorage, which
 * must be a DataStoreProvider. The limit from the first getMostRecentSearch call is kept for every
 * later save, and later values are ignored. The limit is not applied to the returned list.
 */
package com.pritebex.ballysports.casino.data.repository

import casinohost.CasinoStorage
import datasource.RecentSearchRepositoryApi
import app.casino2.DataStoreProvider
import preferences.PreferenceKeys

internal class RecentSearchRepository(
    private val casinoStorage: CasinoStorage,
) : RecentSearchRepositoryApi {
    private var searchLimit: Int? = null

    override suspend fun getMostRecentSearch(limit: Int): List<String> {
        searchLimit ?: run { searchLimit = limit }
        val storage = casinoStorage as DataStoreProvider
        return storage.dataStoreRepo.get(PreferenceKeys.RECENT_SEARCHES, emptySet<String>()).toList()
    }

    override suspend fun removeRecentSearch(search: String) {
        val storage = casinoStorage as DataStoreProvider
        val recentSearchesSet =
            storage.dataStoreRepo.get(PreferenceKeys.RECENT_SEARCHES, emptySet<String>()).toMutableSet()

        // The store is written back only when the search was present.
        if (recentSearchesSet.remove(search)) {
            storage.dataStoreRepo.edit(PreferenceKeys.RECENT_SEARCHES, recentSearchesSet)
        }
    }

    override suspend fun saveMostRecentSearch(search: String) {
        val storage = casinoStorage as DataStoreProvider
        val searchesSet = storage.dataStoreRepo.get(PreferenceKeys.RECENT_SEARCHES, emptySet<String>())

        // A repeated search is neither added again nor moved.
        if (searchesSet.contains(search)) return

        val currentRecentSearches = searchesSet.toMutableList()
        val currentRecentSearchesSize = searchesSet.size

        // Once the limit is reached the oldest search is dropped to make room
        if (searchLimit != null && searchLimit!! <= currentRecentSearchesSize) {
            // With limit 3 and stored a, b, c, saving d gives d, a, b. Only one entry is dropped
            // per save. With limit 0 and nothing stored, the search is not saved.
            if (currentRecentSearches.isNotEmpty()) {
                currentRecentSearches.removeLast()
                currentRecentSearches.add(0, search)
            }
        } else {
            // This branch runs whenever no limit is set yet or the store is below the limit, so
            // the set keeps growing until the first read sets a limit.
            currentRecentSearches.add(0, search)
        }

        storage.dataStoreRepo.edit(PreferenceKeys.RECENT_SEARCHES, currentRecentSearches.toSet())
    }
}
