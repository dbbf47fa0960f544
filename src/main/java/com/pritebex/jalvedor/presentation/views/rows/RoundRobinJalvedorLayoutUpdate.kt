/*
 * Adapts the list-taking onBetClick to RoundRobinJalvedorLayout, whose bet callback takes a single
 * value, and passes the other stored fields through positionally.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.runtime.Composable
import androidx.compose.material.DismissDirection

import androidx.compose.ui.focus.FocusManager as f_2
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import wagers.WagerableItem

/**
 * Restart lambda that re-runs RoundRobinJalvedorLayout with the arguments captured at its first
 * call.
 */
internal class RoundRobinJalvedorLayoutUpdate(
    private val items: List<WagerableItem>,
    private val focusRequester: f_2,
    private val controller: JalvedorController,
    private val direction: DismissDirection,
    private val onBetClick: (List<String>) -> Unit,
    private val onDismissed: (String) -> Unit,
    private val content: (teamName: String, selectionName: String) -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The positional order must match the layout's parameter list; each single value from the
        // layout reaches onBetClick as a one-element list.
        RoundRobinJalvedorLayout(
            items,
            focusRequester,
            controller,
            direction,
            { onBetClick(listOf(it)) },
            onDismissed,
            content
        )
    }
}
