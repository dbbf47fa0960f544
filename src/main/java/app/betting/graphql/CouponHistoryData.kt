package app.betting.graphql

import com.apollographql.apollo.api.Query

data class CouponHistoryData(
  val getCouponHistory: CouponHistory
) : Query.Data {
  /**
   * getCouponHistory is non-null, unlike the other Data wrappers here; it prints as "Data(...)".
   */
  override fun toString(): String = "Data(getCouponHistory=$getCouponHistory)"

  /** The coupon history under the name the coupon history updater reads it by. */
  val couponHistory: CouponHistory get() = getCouponHistory
}
