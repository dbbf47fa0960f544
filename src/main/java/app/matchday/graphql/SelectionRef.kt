/*
 * References a selection through three required ids and a nullable label.
 */
package app.matchday.graphql

data class SelectionRef(
    val __typename: String,
    val fixtureId: String,
    val label: String?,
    val marketId: String,
    val selectionId: String,
) {
    /**
     * Uses the same Selection label as Selection3's toString.
     */
    override fun toString(): String =
        "Selection(__typename=$__typename, fixtureId=$fixtureId, label=$label, marketId=$marketId, " +
            "selectionId=$selectionId)"
}
