/*
 * A coupon participant's name and whether it is the home side.
 */
package coupon2

data class DomainCouponParticipant(
    val name: String?,
    val homeParticipant: Boolean?
)
