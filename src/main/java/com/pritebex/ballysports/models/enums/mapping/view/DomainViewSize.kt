package com.pritebex.ballysports.models.enums.mapping.view

/** Size of a view config component. */
enum class DomainViewSize {
    SMALL,
    MEDIUM,
    LARGE,
    CONDENSED
}
