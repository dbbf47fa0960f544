/*
 * Draws one promotion card's body as a box node that holds the item image and, when
 * uiState.showOverlayText is set, CarouselPromotionText after it. The box is built step by step on
 * impl: first a top-start measure policy, then the node branch on impl.O, then the policy, local
 * map and key hash writes, then the content, and finally the closing calls.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.p_2
import app.promotion5.CarouselUIState
import composeerrors.ComposeErrors
import composesteps.ComposerSteps
import composition.Composer
import composition.NodeApplier
import composition.UpdaterScope
import layoutscope.CardScope
import app.concurrent.IconPainters
import app.promotion2.PromotionCard
import uibase.Alignments
import uibase.ModifierRoot

internal class CarouselItemCardContentLambda(
    private val item: PromotionCard,
    private val uiState: CarouselUIState
) : Function3<CardScope, Composer?, Int, Unit> {

    /**
     * The skip test passes only when bit 4 is set and bits 0 and 6 are clear, as for changed = 16;
     * changed = 0 always goes on to draw.
     */
    override fun invoke(scope: CardScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val base = ModifierRoot.empty
            val boxModifier = s_2.d(base, 1.0f)
            val impl = composer as d_2
            impl.W(733328855)
            val measurePolicy: MeasurePolicy = e_2.c(Alignments.topStart, false, impl)
            impl.W(-1323940314)
            // keyHash is read from impl.P before any node work and is later compared with
            // impl.L().
            val keyHash = impl.P
            val localMap = impl.q()
            val constructor = androidx.compose.ui.node.g_2.b
            val skippableContent = p_2.k(boxModifier)
            if (impl.a !is NodeApplier) {
                ComposeErrors.invalidApplier()
            }
            impl.Z()
            if (impl.O) {
                impl.p(constructor)
            } else {
                impl.l0()
            }
            androidx.compose.runtime.e_2.i(impl, measurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.e_2.i(impl, localMap, androidx.compose.ui.node.g_2.e)
            val setKeyHash = androidx.compose.ui.node.g_2.i
            // The hash is written only when impl.O is set or impl.L() differs from keyHash, so an
            // unchanged hash skips the update.
            if (impl.O || impl.L() != keyHash) {
                ComposerSteps.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposerSteps.startContent(0, skippableContent, UpdaterScope(impl), impl, 2058660585)

            // Built by the same s_2.d call with 1.0f as boxModifier.
            val imageModifier = s_2.d(base, 1.0f)
            val imageUrl = item.imageUrl
            val contentScale = androidx.compose.ui.layout.g_2.g
            androidx.core.view.m0_2.c(
                imageUrl,
                "Promotion carousel item image",
                imageModifier,
                null,
                IconPainters.painterForResource(2131231466, impl),
                contentScale,
                null,
                impl,
                33200,
                15336
            )
            // W is called whether or not showOverlayText is set, so impl receives the same calls
            // up to the branch.
            impl.W(-1877925364)
            if (uiState.showOverlayText) {
                CarouselPromotionText(item, impl, 8)
            }
            // The closing calls come after the optional text, so both branches end with the same
            // sequence.
            ComposerSteps.closeGroups(impl, false, false, true, false)
            impl.u(false)
        }
    }
}
