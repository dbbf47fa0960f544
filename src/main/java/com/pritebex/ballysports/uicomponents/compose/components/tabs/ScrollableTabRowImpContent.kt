/*
 * Restarts ScrollableTabRowImp with the captured arguments and the given composer, so the row can
 * recompose on its own. The incoming changed value is not used.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.foundation.w_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import recompose.ComposerUtils
import runtime.Composer
import ui.tabs.TabPosition

internal class ScrollableTabRowImpContent(
    private val selectedTabIndex: Int,
    private val indicator: Function3<List<TabPosition>, Composer, Int, Unit>,
    private val modifier: Modifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val edgePadding: Float,
    private val tabs: Function2<Composer, Int, Unit>,
    private val divider: Function2<Composer, Int, Unit>,
    private val scroll: w_2,
    private val changedBits: Int,
    private val defaultBits: Int
): Lambda<Unit>(
    2
), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the stored changed flags before they pass through updateChangedFlags, so
        // 6 becomes 7. defaultBits is passed on unchanged.
        ScrollableTabRowImp(
            selectedTabIndex,
            indicator,
            modifier,
            containerColor,
            contentColor,
            edgePadding,
            tabs,
            divider,
            scroll,
            composer,
            ComposerUtils.updateChangedFlags(changedBits or 1),
            defaultBits
        )
    }
}
