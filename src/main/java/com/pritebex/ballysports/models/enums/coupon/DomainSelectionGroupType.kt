package com.pritebex.ballysports.models.enums.coupon

/** Selection group types, matched by name to the server's group type. */
enum class DomainSelectionGroupType {
    SIMPLE,
    SGP
}
