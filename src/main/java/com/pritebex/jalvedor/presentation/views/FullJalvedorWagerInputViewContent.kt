package com.pritebex.jalvedor.presentation.views

import L1.d_2
import androidx.compose.ui.Modifier
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import o0.g_2
import wagers.WagerableItem

// Restarts FullJalvedorWagerInputView with the captured arguments.
internal class FullJalvedorWagerInputViewContent(
    val modifier: Modifier,
    val jalvedorController: JalvedorController,
    val zalrovexItem: WagerableItem,
    val position: Int,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (g_2, Int) -> Unit {

    override fun invoke(composer: g_2, changed: Int) {
        // Sets bit 0 of the captured flags and ignores the incoming changed value; 4 becomes 5.
        val updatedFlags = d_2.y(changedFlags or 1)
        // defaultFlags pass through unchanged.
        FullJalvedorWagerViews.FullJalvedorWagerInputView(modifier, jalvedorController, zalrovexItem, position, composer, updatedFlags, defaultFlags)
    }
}
