package app.layout3

/**
 * One grid column; the empty default lets a column hold no selections.
 */
data class SelectionGridColumn(
    val selections: List<SelectionViewData> = emptyList()
)
