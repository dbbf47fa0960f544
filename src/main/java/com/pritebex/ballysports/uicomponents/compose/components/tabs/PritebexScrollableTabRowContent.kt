package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import recompose.ComposerUtils
import runtime.Composer
import ui.tabs.TabPosition

internal class PritebexScrollableTabRowContent(
    private val selectedTabIndex: Int,
    private val modifier: Modifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val edgePadding: Float,
    private val indicator: Function3<List<TabPosition>, Composer, Int, Unit>,
    private val tabs: Function2<Composer, Int, Unit>,
    private val divider: Function2<Composer, Int, Unit>,
    private val changedBits: Int,
    private val defaultBits: Int
): Lambda<Unit>(
    2
), Function2<Composer, Int, Unit> {
    /**
     * Re-invokes PritebexScrollableTabRow with the captured arguments so the row can recompose on
     * its own. Bit 0 is set on the stored changed flags before they are passed through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PritebexScrollableTabRow(
            selectedTabIndex,
            modifier,
            containerColor,
            contentColor,
            edgePadding,
            indicator,
            tabs,
            divider,
            composer,
            ComposerUtils.updateChangedFlags(changedBits or 1),
            defaultBits
        )
    }
}
