/*
 * Groups four lists (general errors, bet errors, selection-group errors and pbaOptions) under one
 * typename.
 */
package app.betting.graphql

data class FailureResponse(val __typename: String, val generalErrors: List<GeneralError>, val betErrors: List<BetIndexErrors>, val selectionGroupErrors: List<SelectionGroupError5>, val pbaOptions: List<PbaOption3>)
