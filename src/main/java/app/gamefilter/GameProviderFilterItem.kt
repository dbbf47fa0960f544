package app.gamefilter

/**
 * One game provider in the filter list and whether it is ticked.
 */
data class GameProviderFilterItem(
    val providerName: String,
    val isChecked: Boolean
)
