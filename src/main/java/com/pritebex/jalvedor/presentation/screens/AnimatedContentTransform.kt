/*
 * Supplies the AnimatedContent transition used when the jalvedor sheet changes state, as a single
 * shared function object rather than a lambda.
 */
package com.pritebex.jalvedor.presentation.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import bottomsheetstates.JalvedorBottomSheetState as BetslipBottomSheetState

/**
 * Fade in + fade out transition spec for AnimatedContent, using a default SizeTransform.
 */
internal object AnimatedContentTransform : (AnimatedContentTransitionScope<BetslipBottomSheetState>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<BetslipBottomSheetState>): ContentTransform {
        // Calling tween() with no arguments uses Compose's default duration and easing, and both
        // halves share it, so the old content fades out over the same time the new one fades in.
        val fadeIn = fadeIn(animationSpec = tween())
        val fadeOut = fadeOut(animationSpec = tween())
        // with(scope) makes the scope the receiver the using infix needs, and togetherWith runs
        // both fades at once.
        return with(scope) { (fadeIn togetherWith fadeOut) using SizeTransform() }
    }
}
