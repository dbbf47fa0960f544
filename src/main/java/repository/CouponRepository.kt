package repository

import app.coupon.CouponData
import app.graphql.types.HistoryFilter
import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus

/**
 * The coupons of the signed-in user (cyvatra's CouponRepository): one coupon by its reference, the
 * pending (over-ask) coupons, and the next page of the coupon history.
 */
interface CouponRepository {
    suspend fun getCouponByRef(couponId: String, refType: String): CouponData?

    suspend fun getPendingCoupons(userAccountId: String): List<CouponData>?

    suspend fun updateCouponHistory(
        historyFilter: HistoryFilter,
        betStatusList: List<BetStatus>,
        pageCount: Int,
        cursor: String?
    ): Unit?
}
