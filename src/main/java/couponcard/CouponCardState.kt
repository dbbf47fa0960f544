package couponcard

/** The state of a coupon card that the card's host keeps; the card itself reads none of it. */
interface CouponCardState
