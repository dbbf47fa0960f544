/*
 * Converts matchday market category fragments into one domain market category group. It also turns
 * betting-update responses into either a PBA update or a cash-out update. mapMarketGroup selects a
 * single category group by type and keeps only the requested categories. mapBettingUpdate drops
 * failed responses and prefers the PBA fragment over the cash-out one. Each category and each PBA
 * bet is converted by MarketCategoryMapping and BettingUpdateMapperPbaUpdateLambda, each created
 * with this mapper.
 */
package com.pritebex.ballysports.cyvatra.mappers

import androidx.camera.extensions.internal.sessionprocessor.d_2
import com.apollographql.apollo.api.ApolloResponse
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType
import com.pritebex.ballysports.models.enums.bettingupdates.OverAskStatus
import com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus
import app.matchday.graphql.MarketCategoryFragment as MarketCategoryGroupFragment
import app.betting.graphql.BettingUpdatesData
import app.market.DomainMarketCategoryGroup
import app.common.state.BettingUpdate
import app.common.state.CashOutUpdate
import app.common.state.PbaUpdate
import app.market.DomainMarketCategory
import app.matchday.graphql.MarketCategory
import app.betting.graphql.Bet3

class MarketGroupMapper {

    fun mapMarketGroup(
        categoryGroupFragments: ArrayList<MarketCategoryGroupFragment>?,
        marketCategoriesIds: List<String>?,
        marketCategoryGroupType: MarketCategoryGroupType
    ): DomainMarketCategoryGroup {
        val marketCategories = ArrayList<DomainMarketCategory>()
        // Only the first fragment whose id converts to the requested type is used. When none
        // matches, or the fragment list is null, the group is returned with an empty category
        // list.
        categoryGroupFragments?.firstOrNull {
            MarketCategoryGroupType.fromValue(it.id) == marketCategoryGroupType
        }?.marketCategories?.filter {
            // When marketCategoriesIds is null, nothing passes, because contains then yields null
            // rather than true. Categories whose mapping returns null are dropped. Example: ids
            // [a, b] keep only categories a and b, in fragment order.
            marketCategoriesIds?.contains(it?.id) == true
        }?.mapNotNull { mapMarketCategory(it) }?.let { marketCategories.addAll(it.ifEmpty { listOf() }) }

        return DomainMarketCategoryGroup(
            id = marketCategoryGroupType,
            marketCategories = marketCategories
        )
    }

    /**
     * Returns null for a transport exception, any GraphQL error, missing data, or a payload with
     * neither a PBA fragment nor a cash-out fragment.
     */
    fun mapBettingUpdate(response: ApolloResponse<BettingUpdatesData>): BettingUpdate? {
        return if (response.exception != null) {
            null
        } else if (!response.errors.isNullOrEmpty()) {
            null
        } else {
            val bettingUpdates = response.data?.bettingUpdates ?: return null
            // When both fragments are present, the PBA fragment wins. A null or empty bet list
            // becomes an empty list. A pbaStatus raw value that matches no OverAskStatus entry
            // becomes null.
            bettingUpdates.onPbaUpdate?.run {
                PbaUpdate(
                    bets = bets?.map { mapPbaBet(it) }?.ifEmpty { null } ?: emptyList(),
                    couponRef = couponRef,
                    currency = currency,
                    overAskStatus = OverAskStatus.entries.firstOrNull { it.value == pbaStatus.rawValue },
                    totalApprovedStake = d_2.K(totalApprovedStake),
                    totalRequestedStake = d_2.K(totalRequestedStake)
                )
            } ?: bettingUpdates.onCashoutStatusUpdate?.run {
                // The cash-out status is matched by enum name, ignoring case. A name absent from
                // DomainCashoutStatus therefore gives null, not an exception.
                CashOutUpdate(
                    cashOutStatus = DomainCashoutStatus.values()
                        .firstOrNull { it.name.equals(cashoutStatus.name, ignoreCase = true) },
                    cashOutValue = d_2.K(cashoutValue),
                    betRef = betRef
                )
            }
        }
    }

    // The outlined lambdas of this mapper (R8 left their bodies in their own classes).
    private fun mapMarketCategory(category: MarketCategory?): DomainMarketCategory? = MarketCategoryMapping(this)(category)

    /**
     * Each PBA bet goes through a BettingUpdateMapperPbaUpdateLambda created with this mapper.
     */
    private fun mapPbaBet(bet: Bet3) = BettingUpdateMapperPbaUpdateLambda(this)(bet)
}
