package app.betting.graphql

import j4.Query

data class CouponHistoryData(
  val getCouponHistory: CouponHistory
) : Query.Data {
  /**
   * getCouponHistory is non-null, unlike the other Data wrappers here; it prints as "Data(...)".
   */
  override fun toString(): String = "Data(getCouponHistory=$getCouponHistory)"
}
