/*
 * Wraps Compose's AnimatedVisibility with 150 ms fade-in and fade-out defaults and accepts a
 * nullable visible flag. Callers get the same fade everywhere and can pass an unknown state.
 */
package com.pritebex.jalvedor.presentation.views.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun JalvedorAnimatedVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean? = true,
    enter: EnterTransition = fadeIn(animationSpec = tween(durationMillis = 150)),
    exit: ExitTransition = fadeOut(animationSpec = tween(durationMillis = 150)),
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visible = visible == true,
        modifier = modifier,
        enter = enter,
        exit = exit,
        content = content
    )
}
