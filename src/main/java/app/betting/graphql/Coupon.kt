/*
 * Models a placed coupon from a GraphQL result: identifiers, placement date and status, an
 * optional currency and isPba flag, and the bets, fixtures, markets, selection groups and
 * selections it contains, plus optional system bet info. Two coupons are equal only when all
 * thirteen fields match, and list fields also match element by element in order. hashCode folds
 * the same thirteen fields in the same order, so equal coupons always hash equally.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus

class Coupon(
  val typename: String,
  val couponRef: String,
  val requestId: String,
  val placedDate: String,
  val currency: String?,
  val couponPlacementStatus: CouponPlacementStatus,
  val isPba: Boolean?,
  val bets: List<Bet>,
  val fixtures: List<FixtureWrapper>,
  val markets: List<Market1>,
  val selectionGroups: List<SelectionGroupDetails>,
  val selections: List<CouponSelection>,
  val systemBetInfo: SystemBetInfo1?,
) {
  /**
   * Compares the string fields first and the lists last, and returns false at the first mismatch.
   * The nullable currency, isPba and systemBetInfo fields match when both sides are null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is Coupon) {
      if (!(typename == (other.typename))) {
        return false
      }
      if (!(couponRef == (other.couponRef))) {
        return false
      }
      if (!(requestId == (other.requestId))) {
        return false
      }
      if (!(placedDate == (other.placedDate))) {
        return false
      }
      if (!(currency == (other.currency))) {
        return false
      }
      if (!(this.couponPlacementStatus == (other.couponPlacementStatus))) {
        return false
      }
      if (!(isPba == (other.isPba))) {
        return false
      }
      if (!(bets == (other.bets))) {
        return false
      }
      if (!(fixtures == (other.fixtures))) {
        return false
      }
      if (!(markets == (other.markets))) {
        return false
      }
      if (!(selectionGroups == (other.selectionGroups))) {
        return false
      }
      if (!(selections == (other.selections))) {
        return false
      }
      if (!(this.systemBetInfo == (other.systemBetInfo))) {
        return false
      } else {
        return true
      }
    } else {
      return false
    }
  }

  /**
   * Each step multiplies the running value by 31 and adds the next field's hash. A null currency,
   * isPba or systemBetInfo adds 0, and the Int arithmetic wraps on overflow.
   */
  override fun hashCode(): Int {
    return ((((((((((((31 * typename.hashCode() + couponRef.hashCode()) * 31 + requestId.hashCode()) * 31
    + placedDate.hashCode()) * 31
    + (currency?.hashCode() ?: 0)) * 31
    + this.couponPlacementStatus.hashCode()) * 31
    + (isPba?.hashCode() ?: 0)) * 31
    + this.bets.hashCode()) * 31
    + fixtures.hashCode()) * 31
    + markets.hashCode()) * 31
    + this.selectionGroups.hashCode()) * 31
    + selections.hashCode()) * 31
    + (systemBetInfo?.hashCode() ?: 0))
  }

  /**
   * Prints every field in declaration order after the label Coupon1 and the key __typename. Lists
   * and system bet info use their own toString, and null values print as null.
   */
  override fun toString(): String {
    return StringBuilder().append("Coupon1(__typename=")
      .append(typename)
      .append(", couponRef=")
      .append(couponRef)
      .append(", requestId=")
      .append(requestId)
      .append(", placedDate=")
      .append(placedDate)
      .append(", currency=")
      .append(currency)
      .append(", couponPlacementStatus=")
      .append((this.couponPlacementStatus))
      .append(", isPba=")
      .append((isPba))
      .append(", bets=")
      .append(bets)
      .append(", fixtures=")
      .append((fixtures))
      .append(", markets=")
      .append((markets))
      .append(", selectionGroups=")
      .append((selectionGroups))
      .append(", selections=")
      .append((selections))
      .append(", systemBetInfo=")
      .append((this.systemBetInfo))
      .append(")")
      .toString()
  }
}
