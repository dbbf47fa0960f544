/*
 * Sizes a marquee card can take; includes XLARGE, which DomainViewSize lacks.
 */
package com.pritebex.ballysports.models.enums.marquee

/** Marquee card sizes. */
enum class MarqueeSize {
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE,
    CONDENSED
}
