/*
 * Draws one applied filter as a row. The row's modifier stacks the config's background brush, the
 * caller's modifier and the button padding. The row holds the config's text and, only when
 * model.iconRes is set, an icon. Clicking that icon calls onFilterClick with filter through an
 * AppliedFiltersClickLambda, which is reused across calls until onFilterClick or filter changes.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import P4.b_2
import X0.w_2
import Y.G_2
import Y.H_2
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.e_2
import androidx.compose.material.o_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.p_2
import font.resolver.s_2
import app.compose.runtime.F_2
import designsystem.AppFonts
import designsystem.DeviceDimensions
import dimens.LayoutDimens
import kotlin.jvm.internal.Lambda
import o0.g_2
import o0.m0_2
import app.casino.presentation.LabelProvider
import ui.sorting.SortByConfig
import z0.j_2

internal class AppliedFiltersRowLambda(
    private val model: SortByConfig,
    private val modifier: Modifier,
    private val onFilterClick: (LabelProvider) -> Unit,
    private val filter: LabelProvider
) : Lambda<Unit>(3),
    Function3<H_2, g_2?, Int, Unit> {
    override fun invoke(
        rowScope: H_2,
        composer: g_2?,
        changed: Int
    ) {
        // For example, changed = 0x10 gives 0x10 and 0x51 = 16, so if C() also returns true, only
        // Q() runs and nothing is drawn. changed = 0x11 gives 17 and always rebuilds the row.
        if ((changed and 0x51) == 16 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val baseModifier = j_2.b
            // e_2.d combines the base modifier with model.backgroundBrush; then appends the
            // caller's modifier after it, and b_2.o adds the button padding around the whole
            // chain.
            val backgroundModifier = e_2.d(baseModifier, model.backgroundBrush, null, 6)
            val rowModifier = androidx.compose.foundation.layout.b_2.o(
                backgroundModifier.then(modifier),
                DeviceDimensions.buttonPadding
            )
            val verticalAlignment = z0.a_2.k
            val startArrangement = androidx.compose.foundation.layout.a_2.a
            val horizontalArrangement = androidx.compose.foundation.layout.a_2.g(LayoutDimens.itemSpacing)
            val composerImpl = composer as d_2
            composerImpl.W(693286680)
            val measurePolicy = G_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val keyHash = composerImpl.P
            val localMap = composerImpl.q()
            val nodeConstructor = androidx.compose.ui.node.g_2.b
            val materializer = p_2.k(rowModifier)
            if (composerImpl.a !is o0.c_2) {
                F_2.i()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.e_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.e_2.i(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
            // b_2.z runs when O is true or when L() no longer equals the keyHash read from P
            // above.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                b_2.z(keyHash, composerImpl, keyHash, setCompositeKeyHash)
            }
            b_2.A(0, materializer, m0_2(composerImpl), composerImpl, 2058660585)
            val style = w_2.a(
                0, 0, 16777211, 0L, 0L, 0L, 0L, null, null, null,
                AppFonts.primary, null, null, s_2.f, null, null
            )
            val fontWeight = s_2.n
            // The text comes from model.text in model.textColor, with weight s_2.n and the style
            // built just above on AppFonts.primary.
            androidx.compose.material.H_2.b(
                model.text, null, model.textColor, 0L, null, fontWeight, null, textSize, null, null,
                0L, 0, false, 0, 0, null, style, composerImpl, 12779520, 0, 65370
            )
            composerImpl.W(2090616918)
            val iconRes = model.iconRes
            // Without an icon resource the row holds only the text, and no
            // AppliedFiltersClickLambda is created.
            if (iconRes != null) {
                val iconResId = iconRes.toInt()
                composerImpl.W(1830465151)
                // The callback from L() is reused unless an h check on onFilterClick or filter
                // returns true, or the value is o0.f_2.a. In that case a new
                // AppliedFiltersClickLambda is built and stored with i0.
                val clickInputsChanged = composerImpl.h(onFilterClick) or composerImpl.h(filter)
                var clickAction = composerImpl.L()
                if (clickInputsChanged || clickAction === o0.f_2.a) {
                    clickAction = AppliedFiltersClickLambda(onFilterClick, filter)
                    composerImpl.i0(clickAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = clickAction as () -> Unit
                composerImpl.u(false)
                // Only the icon's modifier gets the click action; the row's own modifier chain has
                // none added here.
                val iconModifier = androidx.compose.foundation.layout.s_2.l(
                    ClickableKt.b(baseModifier, false, onClick, 7),
                    iconSize
                )
                // The icon gets filter.label() as its second argument and model.iconTint as its
                // tint.
                o_2.a(B.h_2.s(iconResId, composerImpl), filter.label(), iconModifier, model.iconTint, composerImpl, 8, 0)
            }
            b_2.C(composerImpl, false, false, true, false)
            composerImpl.u(false)
        }
    }

}
