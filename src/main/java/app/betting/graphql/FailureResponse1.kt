/*
 * Groups a failure's general, per-bet and selection-group errors with pbaOptions lists.
 */
package app.betting.graphql

data class FailureResponse1(
val __typename: String,
val generalErrors: List<GeneralError1>,
val betErrors: List<BetError2>,
val selectionGroupErrors: List<SelectionGroupErrorList>,
val pbaOptions: List<PbaOption2>)
