package com.pritebex.ballysports.models.domain.coupon

/** A coupon as the coupon repository returns it: the mappers build app.coupon.CouponData. */
typealias DomainCoupon = app.coupon.CouponData
