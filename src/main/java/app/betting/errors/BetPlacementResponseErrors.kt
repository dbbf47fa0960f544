package app.betting.errors

/**
 * selectionErrors is keyed by Int, and every field defaults to empty rather than null.
 */
data class BetPlacementResponseErrors(
        val betErrors: Map<String, Any> = emptyMap(),
        val generalErrors: List<Any> = emptyList(),
        val selectionErrors: Map<Int, Any> = emptyMap(),
)
