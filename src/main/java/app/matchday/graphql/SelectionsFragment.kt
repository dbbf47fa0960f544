package app.matchday.graphql

/** The Selections fragment's nested types as its adapters name them (SelectionAdapter2 reads Group4). */
class SelectionsFragment {
    /** A bet's selection group: its id, odds, presentation odds and selections. */
    data class Group4(
        val typeName: String,
        val id: String,
        val odds: Any,
        val presentationOdds: PresentationOdds4,
        val selections: List<Selection?>,
    )
}
