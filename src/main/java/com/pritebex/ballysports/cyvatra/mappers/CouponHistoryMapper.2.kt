/*
 * Takes the coupon history out of an Apollo response and maps it to a DomainHistoryConnection.
 */
package com.pritebex.ballysports.cyvatra.mappers

import jalvedor.BetHistoryCouponMapper
import com.apollographql.apollo.api.ApolloResponse
import app.connection.AbstractMapperHolder
import app.betting.graphql.CouponHistoryData
import app.history.DomainHistoryConnection

class CouponHistoryMapper(
    private val betHistoryCouponMapper: BetHistoryCouponMapper,
) : AbstractMapperHolder() {

    /**
     * Returns null when the response has no data or no getCouponHistory field; the response errors
     * are not checked here.
     */
    fun mapCouponHistory(input: ApolloResponse<CouponHistoryData>): DomainHistoryConnection? {
        return input.data?.getCouponHistory?.mapCouponHistoryConnection()
    }
}
