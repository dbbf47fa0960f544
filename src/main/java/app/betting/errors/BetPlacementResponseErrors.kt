package app.betting.errors

/**
 * selectionErrors is keyed by Int, and every field defaults to empty rather than null.
 */
data class BetPlacementResponseErrors(
        val betErrors: Map<String, List<ValidationMessage>> = emptyMap(),
        val generalErrors: List<ValidationMessage> = emptyList(),
        val selectionErrors: Map<Int, List<ValidationMessage>> = emptyMap(),
) {
    /** The errors of each selection of the failed placement ([selectionErrors]). */
    val errorsBySelection: Map<Int, List<ValidationMessage>> get() = selectionErrors
}
