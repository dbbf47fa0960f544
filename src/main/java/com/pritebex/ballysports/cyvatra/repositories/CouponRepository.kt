/*
 * Reads coupons: one coupon by reference, the pending coupons of an account, and the coupon
 * history as a cache-watching flow. The single fetches and history-page updates go to same-package
 * helper functions on ioDispatcher. getPagedCouponHistory builds its Apollo query here and maps
 * each cache emission with couponHistoryMapper.
 */
package com.pritebex.ballysports.cyvatra.repositories

import app.loyalty.data.ApolloTenantGateway
import app.loyalty.data.ApolloTenantRepository
import app.loyalty.data.ApolloTenantStore
import com.apollographql.apollo.api.ApolloResponse
import com.pritebex.ballysports.cyvatra.cache.JalvedorCacheRepository
import com.pritebex.ballysports.cyvatra.mappers.CouponByRefMapper
import com.pritebex.ballysports.cyvatra.mappers.CouponHistoryMapper
import com.pritebex.ballysports.cyvatra.mappers.PendingCouponsMapper
import app.coupon.CouponData as DomainCoupon
import app.betting.graphql.GetCouponHistoryQuery
import app.history.DomainHistoryConnection
import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.pritebex.ballysports.cyvatra.repositories.getCouponByRef as fetchCouponByRef
import com.pritebex.ballysports.cyvatra.repositories.getPendingCoupons as fetchPendingCoupons
import com.pritebex.ballysports.cyvatra.repositories.updateCouponHistory as fetchCouponHistoryPage
import app.graphql.types.HistoryFilter

class CouponRepository(
    val couponHistoryApi: ApolloTenantGateway,
    private val couponHistoryMapper: CouponHistoryMapper,
    val jalvedorCacheRepository: JalvedorCacheRepository,
    val couponByRefApi: ApolloTenantRepository,
    val couponByRefMapper: CouponByRefMapper,
    val pendingCouponsApi: ApolloTenantStore,
    val pendingCouponsMapper: PendingCouponsMapper,
    private val ioDispatcher: CoroutineDispatcher
) : repository.CouponRepository {

    override suspend fun getCouponByRef(couponId: String, refType: String): DomainCoupon? {
        // withContext runs the whole fetch on ioDispatcher and resumes the caller with its result;
        // a null result passes through unchanged.
        return withContext(ioDispatcher) {
            fetchCouponByRef(couponId, refType)
        }
    }

    override suspend fun getPendingCoupons(userAccountId: String): List<DomainCoupon>? {
        return withContext(ioDispatcher) {
            fetchPendingCoupons(userAccountId)
        }
    }

    /**
     * The first page of the coupon history and every later change of it: the pages that
     * [updateCouponHistory] fetches are merged into the cached first page (JalvedorCacheRepository.paginate).
     */
    fun getPagedCouponHistory(
        historyFilter: HistoryFilter,
        betStatusList: List<BetStatus>,
        pageCount: Int,
        fetchPolicy: FetchPolicy
    ): Flow<DomainHistoryConnection?> {
        // Optional.present sends the status list as given, even when it is empty. Optional.Absent
        // leaves the fourth variable out of the request entirely.
        val call = couponHistoryApi.apolloClient.query(
            GetCouponHistoryQuery(historyFilter, Optional.present(betStatusList), pageCount, Optional.Absent)
        )
        // The return value is not used, so the header has to be applied to call itself before the
        // fetch policy and watch are built on it.
        couponHistoryApi.tenantProvider.addTenantHeader(call)
        // watch keeps the flow open and emits again whenever the cached records for this query
        // change. Responses without data or without getCouponHistory emit null rather than ending
        // the flow.
        return call.fetchPolicy(fetchPolicy).watch().map { response ->
            response.data?.getCouponHistory?.let { couponHistoryMapper.map(it) }
        }
    }

    override suspend fun updateCouponHistory(
        historyFilter: HistoryFilter,
        betStatusList: List<BetStatus>,
        pageCount: Int,
        cursor: String?
    ): Unit? {
        return withContext(ioDispatcher) {
            fetchCouponHistoryPage(historyFilter, betStatusList, pageCount, cursor)
        }
    }
}
