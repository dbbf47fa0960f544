package app.jalvedor.errors

/** Selections of one selection group that the sportsbook will not combine in a bet. */
data class IncompatibleBetSelectionIds(val selectionIds: List<String>)
