package com.pritebex.ballysports.lobbies.presentation.view

import E0.O_2
import coil.ImageLoader
import Y.G_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.p_2
import app.compose.runtime.F_2
import com.pritebex.ballysports.uicomponents.compose.components.coilImageLoader
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.clickableWithoutRipple
import app.domain3.DomainGroup
import app.domain3.DomainParentGroup
import o0.b0_2
import o0.m0_2
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import z0.j_2

/**
 * Header row: the parent group's image, if any, then the item's name. A tap anywhere on the row
 * calls onDismiss.
 */
internal class PageSwitcherLayoutItem(
    val onDismiss: () -> Unit,
    val state: DomainParentGroup,
    val imageLoader: ImageLoader,
    val item: DomainGroup,
) : Function2<o0.g_2, Int, Unit> {
    override fun invoke(composer: o0.g_2, changed: Int) {
        // The short path needs changed & 0xb to be exactly 2 and C() to return true; any other
        // value draws the row.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.d_2).C()) {
            (composer as androidx.compose.runtime.d_2).Q()
        } else {
            val companion = j_2.b
            val rowModifier: Modifier = s_2.f(s_2.e(companion, 1.0f), AppSpacing.rowHeight)
            val edgePadding = AppSpacing.edgePadding
            // Modifier order matters: each call wraps the result of the one inside it.
            // clickableWithoutRipple is outermost, so the whole padded row takes the tap.
            val clickableModifier: Modifier = androidx.compose.foundation.e_2.e(
                androidx.compose.ui.draw.a_2.c(
                    androidx.compose.foundation.layout.b_2.q(rowModifier, edgePadding, 0.0f, 2),
                    e0.j_2.a(edgePadding),
                ),
                ColorPalette.surface,
                O_2.a,
            ).clickableWithoutRipple(onDismiss)
            val verticalAlignment: z0.f_2 = z0.a_2.k
            val composerImpl = composer as androidx.compose.runtime.d_2
            // Row layout: measure policy, node creation and the row's content
            composerImpl.W(693286680)
            val measurePolicy: MeasurePolicy = G_2.a(androidx.compose.foundation.layout.a_2.a, verticalAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap: b0_2 = composerImpl.q()
            val constructor = androidx.compose.ui.node.g_2.b
            val skippableContent = p_2.k(clickableModifier)
            if (composerImpl.a !is o0.c_2) {
                F_2.i()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(constructor)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.e_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.e_2.i(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
            // The key hash is written only when the node is new or the stored hash differs.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                P4.b_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            P4.b_2.A(0, skippableContent, m0_2(composerImpl), composerImpl, 2058660585)
            val parentGroup = state
            // The image comes from the parent group, not the item. A null or empty URL picks the
            // text-only branch.
            val imageUrl = parentGroup.group.imageUrl
            val item = this.item
            if (!imageUrl.isNullOrEmpty()) {
                // Each branch opens its own key with W and closes it with u(false) before leaving.
                composerImpl.W(-2035334530)
                coilImageLoader(
                    s_2.l(androidx.compose.foundation.layout.b_2.q(companion, edgePadding, 0.0f, 2), AppSpacing.iconSize),
                    { parentGroup.group.imageUrl },
                    imageLoader,
                    null,
                    2131231473,
                    composerImpl,
                    512,
                    8,
                )
                // A null name shows as empty text.
                val name = item.name ?: ""
                textDefault(name, null, 0L, 0, 0, false, 0, ComposeTextStyles.checkboxHint, composerImpl, 0, 126)
                composerImpl.u(false)
            } else {
                composerImpl.W(-2035333834)
                // Without an image the text gets its own edgePadding modifier; the image branch
                // passes no modifier to the text.
                val textModifier: Modifier = androidx.compose.foundation.layout.b_2.s(companion, edgePadding, 0.0f, 0.0f, 0.0f, 14)
                val name = item.name ?: ""
                textDefault(name, textModifier, 0L, 0, 0, false, 0, ComposeTextStyles.checkboxHint, composerImpl, 0, 124)
                composerImpl.u(false)
            }
            // Closes the groups opened for the row, so it must stay after both branches.
            P4.b_2.C(composerImpl, false, true, false, false)
        }
    }
}
