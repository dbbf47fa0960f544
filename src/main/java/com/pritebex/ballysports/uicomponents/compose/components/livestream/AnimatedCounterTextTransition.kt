package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * Each offset lambda receives the character's full height, so incoming and outgoing characters
 * travel exactly one line.
 */
internal object AnimatedCounterTextTransition {
    // New characters slide in from below while the old ones slide out upwards.
    operator fun invoke(it: AnimatedContentTransitionScope<Char>): ContentTransform =
        ContentTransform(
            slideInVertically(initialOffsetY = { it }),
            slideOutVertically(targetOffsetY = { -it }),
        )
}
