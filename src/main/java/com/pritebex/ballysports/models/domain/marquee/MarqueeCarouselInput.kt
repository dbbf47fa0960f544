/*
 * Holds three string-taking navigation callbacks, and the two-argument constructor fills the
 * quick-link one with a no-op.
 */
package com.pritebex.ballysports.models.domain.marquee

data class MarqueeCarouselInput(
    val navigateToEvent: (String) -> Unit,
    val navigateToGroup: (String) -> Unit,
    val navigateFromQuickLink: (String) -> Unit,
) {
    constructor(
        navigateToEvent: (String) -> Unit,
        navigateToGroup: (String) -> Unit,
    ) : this(navigateToEvent, navigateToGroup, {})
}
