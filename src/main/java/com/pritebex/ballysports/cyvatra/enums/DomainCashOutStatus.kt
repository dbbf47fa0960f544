package com.pritebex.ballysports.cyvatra.enums

/** Cash-out availability: the one enum [com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus]. */
typealias DomainCashOutStatus = com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus
