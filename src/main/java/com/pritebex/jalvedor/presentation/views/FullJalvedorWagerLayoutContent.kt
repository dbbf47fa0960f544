/*
 * Wraps a call to FullJalvedorWagerLayout in a composable function object. The constructor
 * captures the modifier, two Boolean flags, controller, item, position, error callback and
 * FocusManager, and invoke forwards all of them.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager as f_2
import app.betting.errors.ValidationMessage
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import wagers.WagerableItem

// Restarts FullJalvedorWagerLayout with the captured arguments.
internal class FullJalvedorWagerLayoutContent(
    val modifier: Modifier,
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
    val jalvedorController: JalvedorController,
    val zalrovexItem: WagerableItem,
    val position: Int,
    val content: (ValidationMessage, Int) -> Unit,
    val focusRequester: f_2,
    val changedFlags: Int,
    val defaultFlags: Int,
) : @Composable () -> Unit {

    /**
     * Arguments must stay in FullJalvedorWagerLayout's parameter order. The two Booleans sit side
     * by side, so swapping them would still compile but change the layout's behaviour.
     */
    @Composable
    override fun invoke() {
        // changedFlags / defaultFlags were the lowered form's recomposition flags; content is the
        // layout's onErrorClick.
        FullJalvedorWagerLayout(modifier, primaryFlag, secondaryFlag, jalvedorController, zalrovexItem, position, content, focusRequester)
    }
}
