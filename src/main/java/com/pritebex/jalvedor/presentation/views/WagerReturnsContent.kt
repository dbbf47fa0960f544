package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import o0.f_2
import o0.g_2
import p1.h_2
import app.typography.ComposeTextStyles
import wagers.WagerableItem
import z0.j_2

class WagerReturnsContent(
    val layoutScope: h_2,
    val onHelpersChanged: () -> Unit,
    val betCount: Int,
    changedFlags: Int,
    val jalvedorController: JalvedorController,
    val wagerAmount: String,
    val zalrovexItem: WagerableItem,
    val fallbackReturns: String,
) : (g_2, Int) -> Unit {

    /**
     * Skipping needs changed masked with 0xb to equal 2 (true for 2 and 6, not 3), and the
     * composer must agree.
     */
    override fun invoke(composer: g_2, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if (((changed and 0xb) xor 2) == 0 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val scope = layoutScope
            // Read before any child composes, so the end check sees changes made during this pass.
            val helpersHashCode = scope.b
            scope.e()
            val refs = scope.d()
            val labelRef = refs.n()
            val returnsRef = refs.o()
            // betCount picks the plural form of the label.
            val betsLabel = D4.a_2.T(composer).getQuantityString(2131820555, betCount)
            val modifierCompanion = j_2.b
            val labelModifier = h_2.b(modifierCompanion, labelRef, WagerReturnsConstrainScope)
            ComposeTextUtils.textDefault(betsLabel, labelModifier, 0L, 1, 0, false, 0, ComposeTextStyles.menuItemLabel, composer, 0, 116)
            // One entry per group, in order; a group without odds adds null rather than being
            // dropped.
            val oddsList = zalrovexItem.groups.map { it.odds?.odds }
            val potentialReturns = jalvedorController.oddsConverter.convert(wagerAmount, oddsList)
            val formattedReturns = jalvedorController.formatter.format(potentialReturns, true)
            // fallbackReturns shows only when formatting yields null.
            val returnsText = formattedReturns ?: fallbackReturns
            val composerImpl = composer as d_2
            composerImpl.W(274218436)
            // The returns text is anchored to the label, so the block is remembered per label reference.
            val anchorChanged = composerImpl.h(labelRef)
            var anchorBlock = composerImpl.L()
            if (anchorChanged || anchorBlock === f_2.a) {
                anchorBlock = WagerReturnsAnchorConstrainScope(labelRef)
                composerImpl.i0(anchorBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val returnsBlock = anchorBlock as (androidx.constraintlayout.compose.d_2) -> Unit
            composerImpl.u(false)
            val returnsModifier = h_2.b(modifierCompanion, returnsRef, returnsBlock)
            ComposeTextUtils.textDefault(returnsText, returnsModifier, 0L, 1, 0, false, 0, ComposeTextStyles.progressValue, composerImpl, 0, 116)
            // The helpers changed while composing, so the layout has to be redone.
            if (scope.b != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
