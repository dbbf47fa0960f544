package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType

/**
 * The plurals resource of a round-robin tab's label; its quantity and argument are the type's leg
 * count (ordinal + 1), as RoundRobinTableRowsContent passes them. One resource serves every type.
 */
internal val DomainSpecialType.pluralsRes: Int
    get() = R.plurals.round_robin_by
