/*
 * Holds one market as read from GraphQL: its own id and the id of its fixture, its type and
 * description, its status and cash-out status, a specifier, its selections and tags, and the last
 * status update time as an untyped value.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.Status

data class Market2 (
    val __typename: String,
    val outrightPositionDescription: String?,
    val id: String,
    val fixtureId: String,
    val description: String?,
    val type: MarketType,
    val marketTypeId: Int?,
    val typeId: String?,
    val status: Status,
    val cashOutStatus: CashOutStatus,
    val specifier: Specifier,
    val selections: List<Selection3?>,
    val tags: List<com.pritebex.ballysports.datastore.cyvatra.type.MarketTag?>,
    val lastStatusUpdateTime: Any
) {
    /**
     * The text labels the value as Market, not Market2, and lists every property in declaration
     * order, so a property added to the class has to be added here by hand.
     */
    override fun toString(): String =
        "Market(__typename=${__typename}, outrightPositionDescription=$outrightPositionDescription, id=$id, " +
            "fixtureId=$fixtureId, description=$description, type=$type, marketTypeId=$marketTypeId, " +
            "typeId=$typeId, status=$status, cashOutStatus=$cashOutStatus, specifier=$specifier, " +
            "selections=$selections, tags=$tags, lastStatusUpdateTime=$lastStatusUpdateTime)"
}
