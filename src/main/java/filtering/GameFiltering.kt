package filtering

import app.casino.lobby.DomainGame
import app.casino.lobby.GamesItem
import app.casino.lobby.LobbyContent
import app.lobby.filter.GameFilter
import app.lobby.filter.GameProvider
import app.lobby.filter.StakeRangeFilter

/**
 * Every game of the lobby's games sections, each once, in order.
 */
fun collectTopGames(lobbyContent: LobbyContent): List<DomainGame> =
    lobbyContent.lobbyItems.filterIsInstance<GamesItem>().flatMap { it.games }.filterNotNull().distinct()

/**
 * The applied filters after [filter] is toggled: a game provider filter adds its providers, or
 * removes them when they are all applied already (one provider filter holds every applied provider;
 * it goes when it is empty); a stake range filter replaces the applied range (none: removes it).
 * With [singleSelection], [filter] replaces every applied filter of its kind without toggling.
 */
fun toggleFilter(filter: GameFilter, singleSelection: Boolean, appliedFilters: MutableList<GameFilter>): List<GameFilter> {
    when (filter) {
        is GameProvider -> {
            val applied = appliedFilters.filterIsInstance<GameProvider>().flatMap { it.gameProviderNameList }
            appliedFilters.removeAll { it is GameProvider }
            val providers = when {
                singleSelection -> filter.gameProviderNameList
                applied.containsAll(filter.gameProviderNameList) -> applied - filter.gameProviderNameList.toSet()
                else -> (applied + filter.gameProviderNameList).distinct()
            }
            if (providers.isNotEmpty()) appliedFilters.add(GameProvider(providers))
        }
        is StakeRangeFilter -> {
            appliedFilters.removeAll { it is StakeRangeFilter }
            if (filter.minMaxRange != null) appliedFilters.add(filter)
        }
        else -> if (!appliedFilters.remove(filter)) appliedFilters.add(filter)
    }
    return appliedFilters
}

/**
 * The games the applied filters let through: from the applied providers (all without a provider
 * filter), with stakes within the applied range (a game's min to max bet overlaps it).
 */
fun List<DomainGame?>.filterGames(appliedFilters: List<GameFilter>): List<DomainGame> {
    val providers = appliedFilters.filterIsInstance<GameProvider>().flatMap { it.gameProviderNameList }
    val range = appliedFilters.filterIsInstance<StakeRangeFilter>().firstNotNullOfOrNull { it.minMaxRange }
    return filterNotNull().filter { game ->
        (providers.isEmpty() || game.providerTitle in providers) &&
            (range == null || (game.minBet <= range.endInclusive && game.maxBet >= range.start))
    }
}

/**
 * Every game of the lobby's games sections, each once, in order.
 */
fun LobbyContent.allGames(): List<DomainGame> = collectTopGames(this)

/**
 * The applied filters with this filter added (providers joined to the applied ones, a stake range in
 * place of the applied one) or, with [isCreateFilter], taken out of them (the filter screen's
 * "exclude": its providers, or the stake range, removed).
 */
fun GameFilter.filterItems(isCreateFilter: Boolean, appliedFilters: List<GameFilter>): List<GameFilter> {
    val filters = appliedFilters.toMutableList()
    when (this) {
        is GameProvider -> {
            val applied = filters.filterIsInstance<GameProvider>().flatMap { it.gameProviderNameList }
            filters.removeAll { it is GameProvider }
            val providers = if (isCreateFilter) applied - gameProviderNameList.toSet() else (applied + gameProviderNameList).distinct()
            if (providers.isNotEmpty()) filters.add(GameProvider(providers))
        }
        is StakeRangeFilter -> {
            filters.removeAll { it is StakeRangeFilter }
            if (!isCreateFilter && minMaxRange != null) filters.add(this)
        }
        else -> if (isCreateFilter) filters.remove(this) else if (this !in filters) filters.add(this)
    }
    return filters
}
