package coupon2

/** The coupon's domain fixture, market and participant under the names BetSelection and its mappers use. */
typealias CouponFixture = DomainCouponFixture
typealias CouponMarket = DomainCouponMarket
typealias CouponParticipant = DomainCouponParticipant
