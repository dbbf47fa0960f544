/*
 * Groups four error and option lists; only pbaOptions may hold null elements.
 */
package app.betting.graphql

data class OnCouponPlacementFailureResponse(
    val generalErrors: List<GeneralErrorRef>,
    val betErrors: List<BetErrors>,
    val selectionGroupErrors: List<SelectionGroupError6>,
    val pbaOptions: List<PbaOption2?>
)
