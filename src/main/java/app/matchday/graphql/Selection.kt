package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SelectionStatus

/** The data SelectionAdapter reads (app/matchday/graphql/SelectionAdapter.kt); fields as its adapter constructs them. */
data class Selection(
    val typename: String?,
    val fixtureId: String?,
    val marketId: String?,
    val selectionId: String?,
    val label: String?,
    val status: SelectionStatus?,
    val isLive: Boolean?,
)
