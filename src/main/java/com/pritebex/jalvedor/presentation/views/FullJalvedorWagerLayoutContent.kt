package com.pritebex.jalvedor.presentation.views

import L1.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.f_2
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import o0.g_2
import wagers.WagerableItem

// Restarts FullJalvedorWagerLayout with the captured arguments.
internal class FullJalvedorWagerLayoutContent(
    val modifier: Modifier,
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
    val jalvedorController: JalvedorController,
    val zalrovexItem: WagerableItem,
    val position: Int,
    val content: (g_2, Int) -> Unit,
    val focusRequester: f_2,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (g_2, Int) -> Unit {

    override fun invoke(composer: g_2, changed: Int) {
        // Sets bit 0 of changedFlags, so 2 becomes 3; the incoming changed argument is ignored.
        val updatedFlags = d_2.y(changedFlags or 1)
        // defaultFlags and the captured content are forwarded as they are.
        FullJalvedorWagerViews.FullJalvedorWagerLayout(modifier, primaryFlag, secondaryFlag, jalvedorController, zalrovexItem, position, content, focusRequester, composer, updatedFlags, defaultFlags)
    }
}
