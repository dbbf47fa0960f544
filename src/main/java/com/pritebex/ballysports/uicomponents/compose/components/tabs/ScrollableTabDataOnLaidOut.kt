package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.foundation.gestures.animateScrollBy
import ui.tabs.ScrollableTabData

internal class ScrollableTabDataOnLaidOut(
    private val tabData: ScrollableTabData,
    private val targetOffset: Int,
) {
    /**
     * Example: position 120 and targetOffset 300 pass 180; a target behind the position passes a
     * negative value.
     */
    suspend operator fun invoke() {
        // Scroll by the distance between the current position and the target offset
        tabData.scrollState.animateScrollBy(
            (targetOffset - tabData.scrollState.value).toFloat(),
            indicatorAnimationSpec,
        )
    }
}
