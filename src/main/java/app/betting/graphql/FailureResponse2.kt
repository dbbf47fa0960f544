/*
 * Collects a failed result's general, per-bet and selection-group error lists plus its pbaOptions
 * list.
 */
package app.betting.graphql

data class FailureResponse2(
    val __typename: String,
    val generalErrors: List<GeneralError2>,
    val betErrors: List<BetIndexErrors>,
    val selectionGroupErrors: List<SelectionGroupError4>,
    val pbaOptions: List<PbaOption22>,
)
