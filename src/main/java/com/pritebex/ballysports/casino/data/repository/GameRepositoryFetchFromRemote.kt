package com.pritebex.ballysports.casino.data.repository

import casino.model.WhiteHatGameModel
import java.util.Locale
import app.trie.TrieNode

/**
 * Fetch games from the remote API, map them, apply the category filter, and index
 * the remaining games in the GameRepository's caches.
 */
internal suspend fun GameRepository.fetchFromRemote(byPlayer: Boolean) {
    val response = gameApi.getGames(byPlayer).response

    val mappedGames = gameMapper.mapToGameList(response)

    val allowedIds = casinoConfigurationProvider.currentCasinoConfig()?.defaultCategoriesId

    // With no category config nothing passes, so every cache below stays unchanged.
    val finalFiltered: List<WhiteHatGameModel> = if (allowedIds != null) {
        mappedGames.games.filter { game ->
            game.categoryIds.any { category -> category in allowedIds }
        }
    } else {
        emptyList()
    }

    if (finalFiltered.isNotEmpty()) {
        /**
         * Build the search trie from the lowercased game names, only while it is still empty
         */
        val root = searchTrie.root
        // The trie is filled only on the first non-empty fetch; later fetches, forced or not,
        // leave it as is.
        if (root.children.isEmpty()) {
            finalFiltered.forEach { game ->
                val lowercaseName = game.name.lowercase(Locale.ROOT)
                var node = root
                // Each letter descends to or creates a child; a later game with the same
                // lowercased name replaces the earlier one, and an empty name adds nothing.
                lowercaseName.forEachIndexed { index, letter ->
                    val children = node.children
                    if (children.containsKey(letter)) {
                        val child = children[letter]
                        if (child != null) {
                            if (index == game.name.length - 1) {
                                child.gameModel = game
                            } else {
                                node = child
                            }
                        }
                    } else {
                        node = if (index == game.name.length - 1) {
                            TrieNode(LinkedHashMap(), game)
                        } else {
                            TrieNode(LinkedHashMap(), null)
                        }
                        children[letter] = node
                    }
                }
            }
        }

        /**
         * Replace the gamesByPlayerCache entry with the games grouped by id
         */
        val updatedMap = LinkedHashMap<Int, MutableList<WhiteHatGameModel>>()

        // A game is listed under each of its category ids; one with none appears nowhere.
        finalFiltered.forEach { game ->
            game.categoryIds.forEach { playerId ->
                updatedMap.computeIfAbsent(playerId) { mutableListOf() }.add(game)
            }
        }
        // Only the entry for this byPlayer value is replaced.
        gamesByPlayerCache[byPlayer] = updatedMap

        /**
         * Add to existing gamesByLaunchCode
         */
        val launchCodeMap = finalFiltered.associateBy { it.launchCode }
        // Duplicate launch codes keep the last game, and codes missing from this fetch stay
        // cached.
        gamesByLaunchCode.putAll(launchCodeMap)
    }
}
