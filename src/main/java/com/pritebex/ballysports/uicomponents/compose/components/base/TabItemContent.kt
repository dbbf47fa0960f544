/*
 * Renders one Material 3 Tab whose click reports this item's fixed index to onTabClick. The Tab's
 * body is a freshly built TabLabelContent, invoked at once with the Tab's column scope. The same
 * selected flag drives both the Tab itself and the label's style choice.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Tab item showing a label whose text style depends on the selection state.
 */
internal class TabItemContent(
    private val selected: Boolean,
    private val onTabClick: (Int) -> Unit,
    private val index: Int,
    private val modifier: Modifier,
    private val tabModifier: Modifier,
    private val content: (@Composable () -> Unit)?,
    private val selectedColors: TextStyle,
    private val unselectedColors: TextStyle,
    private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keying remember on both the callback and the index keeps one TabSelectAction across
        // recompositions and replaces it when either key changes; with index 2, a click calls
        // onTabClick(2).
        val onClick = remember(onTabClick, index) { TabSelectAction(onTabClick, index) }
        // tabModifier styles the inner label column, while modifier applies to the Tab.
        Tab(
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            content = { TabLabelContent(
                modifier = tabModifier,
                content = content,
                selected = selected,
                selectedColors = selectedColors,
                unselectedColors = unselectedColors,
                label = label
            )(this) }
        )
    }
}
