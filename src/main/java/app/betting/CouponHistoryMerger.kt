package app.betting

/** The merger of live fixture updates into the cached coupon history pages (JalvedorCacheRepository takes it). */
typealias CouponHistoryMerger = CouponHistoryUpdater
