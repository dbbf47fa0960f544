/*
 * Apollo fragment data for one market of a fixture, with its type, status, cash-out status,
 * specifier, selections and tags.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.apollographql.apollo.api.Fragment

/**
 * The selections and tags lists are never null, though any element in them may be.
 */
data class MarketFragment(
    val typename: String,
    val id: String,
    val fixtureId: String,
    val description: String?,
    val type: MarketType,
    val marketTypeId: Int?,
    val typeId: String?,
    val status: Status,
    val cashOutStatus: CashOutStatus,
    val lastStatusUpdateTime: Any,
    val specifier: Specifier2,
    val outrightPositionDescription: String?,
    val selections: List<Selection4?>,
    val tags: List<com.pritebex.ballysports.datastore.cyvatra.type.MarketTag?>
) : Fragment.Data
