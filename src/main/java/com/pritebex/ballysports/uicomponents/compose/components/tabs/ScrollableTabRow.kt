package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/** How the scrollable tab row scrolls the selected tab into view (material3's ScrollableTabRow spec). */
internal val indicatorAnimationSpec: AnimationSpec<Float> = tween(durationMillis = 250, easing = FastOutSlowInEasing)
