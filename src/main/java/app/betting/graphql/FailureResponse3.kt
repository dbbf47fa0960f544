/*
 * Same shape as FailureResponse, but with GeneralError3, BetErrorGroup, SelectionGroupErrorInfo
 * and PbaOption32 as element types.
 */
package app.betting.graphql

data class FailureResponse3(val __typename: String, val generalErrors: List<GeneralError3>, val betErrors: List<BetErrorGroup>, val selectionGroupErrors: List<SelectionGroupErrorInfo>, val pbaOptions: List<PbaOption32>)
