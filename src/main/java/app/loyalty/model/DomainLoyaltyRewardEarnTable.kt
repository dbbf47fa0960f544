/*
 * Table of header cells and rows of cells; lists and cells are nullable.
 */
package app.loyalty.model

data class DomainLoyaltyRewardEarnTable(
    val headers: List<String?>?,
    val rows: List<List<String?>?>?,
)
