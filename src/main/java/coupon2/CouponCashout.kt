package coupon2

/** The cash-out details of a coupon; the name some mappers use for DomainCouponCashout. */
typealias CouponCashout = DomainCouponCashout
