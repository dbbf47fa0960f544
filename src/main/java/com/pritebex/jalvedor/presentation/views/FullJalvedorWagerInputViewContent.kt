/*
 * Wraps a call to FullJalvedorWagerInputView in a composable function object. The constructor
 * captures the modifier, controller, item and position. Each invoke passes those four values on in
 * that order, so rerunning the object redraws the view with the same inputs. The two flag fields
 * are kept but never read.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.ui.Modifier
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import androidx.compose.runtime.Composable
import wagers.WagerableItem

// Restarts FullJalvedorWagerInputView with the captured arguments.
internal class FullJalvedorWagerInputViewContent(
    val modifier: Modifier,
    val jalvedorController: JalvedorController,
    val zalrovexItem: WagerableItem,
    val position: Int,
    val changedFlags: Int,
    val defaultFlags: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // changedFlags / defaultFlags were the lowered form's recomposition flags.
        FullJalvedorWagerInputView(modifier, jalvedorController, zalrovexItem, position)
    }
}
