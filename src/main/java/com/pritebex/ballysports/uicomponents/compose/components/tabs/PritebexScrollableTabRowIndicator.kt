package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.material3.C_2
import com.pritebex.ballysports.uicomponents.compose.utils.ModifierUtils
import kotlin.jvm.internal.Lambda
import runtime.Composer
import ui.tabs.TabPosition

/**
 * Indicator slot for the tab at tabIndex. tabPositions must have an entry at that index, or the
 * lookup throws.
 */
internal class PritebexScrollableTabRowIndicator(
    private val tabIndex: Int
): Lambda<Unit>(3), Function3<List<TabPosition>, Composer, Int, Unit> {
    override fun invoke(
        tabPositions: List<TabPosition>,
        composer: Composer,
        changed: Int
    ) {
        C_2.a.a(
            0.0f,
            0,
            6,
            0L,
            composer,
            ModifierUtils.tabIndicatorOffset(
                tabPositions[tabIndex]
            )
        )
    }
}
