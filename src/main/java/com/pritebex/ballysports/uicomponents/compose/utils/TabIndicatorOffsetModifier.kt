package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.tabs.TabPosition

internal class TabIndicatorOffsetModifier(private val tab: TabPosition) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Width and left offset both animate over 250 ms toward the current tab's values.
        val width = animateDpAsState(
            targetValue = tab.width.dp,
            animationSpec = tween(
                durationMillis = 250,
            ),
            label = ""
        )
        val offset = animateDpAsState(
            targetValue = tab.left.dp,
            animationSpec = tween(
                durationMillis = 250, // Tab animation duration
            ),
            label = ""
        )

        // The indicator is anchored at the bottom start of the full width. Start padding by
        // the animated left edge moves it, and then width sets its size.
        return modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .padding(start = offset.value)
            .width(width.value)
    }
}
