/*
 * One FilterUiState variant bundling the stake range, filtered game count, provider items and
 * display texts.
 */
package app.gamefilter

data class MainGamesFilter(
    val minMaxRange: MinMaxRangeGameFilter,
    val filteredGameListSize: Int,
    val showNumberOfGamesText: String,
    val gameProviderList: List<GameProviderFilterItem>,
    val filterGamesText: String,
    val closeFilterGamesIconContentDescription: String,
    val gameProviderText: String
) : FilterUiState()
