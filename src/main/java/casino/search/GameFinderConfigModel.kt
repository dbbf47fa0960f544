/*
 * Bundles the game finder items, plain strings under an import alias, with their click and refresh
 * callbacks.
 */
package casino.search

import kotlin.String as GameFinderItem

data class GameFinderConfigModel(
    val finderItemList: List<GameFinderItem>,
    val onGameFinderItemClick: (GameFinderItem) -> Unit,
    val onRefresh: () -> Unit,
)
