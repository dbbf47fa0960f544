package com.pritebex.ballysports.cyvatra.repositories

import app.loyalty.data.ApolloTenantGateway
import app.loyalty.data.ApolloTenantRepository
import app.loyalty.data.ApolloTenantStore
import com.apollographql.apollo.api.ApolloResponse
import com.pritebex.ballysports.cyvatra.cache.JalvedorCacheRepository
import com.pritebex.ballysports.cyvatra.mappers.CouponByRefMapper
import com.pritebex.ballysports.cyvatra.mappers.CouponHistoryMapper
import com.pritebex.ballysports.cyvatra.mappers.PendingCouponsMapper
import com.pritebex.ballysports.models.domain.coupon.DomainCoupon
import graphql.CouponByRefQuery
import graphql.CouponHistoryQuery
import graphql.PendingCouponsQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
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
        // The request and mapping both run on ioDispatcher, off the caller's thread.
        return withContext(ioDispatcher) {
            val response = couponByRefApi.getCouponByRef(
                query = CouponByRefQuery(couponId = couponId, refType = refType)
            )
            // A null response still reaches the mapper as null data, together with couponId.
            val couponData = response?.getBet
            couponByRefMapper.map(
                data = couponData,
                couponId = couponId
            )
        }
    }

    override suspend fun getPendingCoupons(userAccountId: String): List<DomainCoupon?>? {
        return withContext(ioDispatcher) {
            val response = pendingCouponsApi.getData(
                query = PendingCouponsQuery(
                    userAccountId = userAccountId,
                    request = HistoryFilter()
                )
            )
            // A null response gives null, not an empty list; the mapper's result is kept per
            // element, so entries can be null.
            response?.couponList?.map {
                pendingCouponsMapper.map(it)
            }
        }
    }

    override suspend fun updateCouponHistory(
        request: HistoryFilter,
        selIds: List<String>,
        offset: Int,
        userAccountId: String
    ): ApolloResponse<CouponHistoryQuery.Data> {
        return withContext(ioDispatcher) {
            val couponHistoryResponse =
                couponHistoryApi.getCouponHistory(
                    query = CouponHistoryQuery(
                        userAccountId = userAccountId,
                        request = request,
                        offset = offset
                    )
                )

            // Caching happens only when couponList is non-null; coupons are added without clearing
            // earlier entries.
            couponHistoryResponse.data?.couponList?.let {
                jalvedorCacheRepository.addCoupons(
                    it.map { couponHistory ->
                        val domainJalvedorCoupon = couponHistoryMapper.map(
                            data = couponHistory
                        )
                        // Every coupon in this page gets the same selIds list, replacing whatever
                        // the mapper set.
                        domainJalvedorCoupon.copy(
                            selIds = selIds
                        )
                    }
                )
            }

            // The raw response is returned unchanged, so callers never see the selIds copies
            // written to the cache.
            couponHistoryResponse
        }
    }
}
