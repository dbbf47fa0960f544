/*
 * Builds the casino game screen body: the in-game nav bar through CreateInAppGameNavHolder on a
 * bar-colored background, then a top-start aligned box holding the game web view and the caller's
 * content. When screenMode is 2, a padded, rounded overlay with a close button is emitted in that
 * box ahead of the web view. CasinoGameScreenLayout wraps an instance of this class and runs it as
 * the content of its constraint layout.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.pritebex.ballysports.casino.presentation.game.webview.component.CreateWebViewWithUrl
import app.compose.helpers.ComposeHelpers
import composeruntime.LocalValueMap
import composeruntime.NodeUpdater
import composeruntime.ObservableValue
import composeruntime.UiApplier
import composeruntime.UiComposer
import composeutil.ComposeRuntimeUtils
import gamenav.GameNavData
import gamesession.GameSession
import gameweb.GameState
import gameweb.GameWebCallbacks
import gameweb.GameWebSettings
import layoutbase.Alignments
import layoutbase.BoxAlignment
import layoutbase.EmptyModifier
import paint.ColorValues
import paint.SurfaceShape
import paint.SurfaceShapes
import resources.ColorResources
import shapes.RoundedShapes
import dimens.Dimens
import unnamed.GameWebEvents

internal class CasinoGameScreen1(val screenMode: Int, val webView: WebView, val webState: ObservableValue, val session: GameSession, val navHolder: GameNavData, val webSettings: GameWebSettings, val gameState: GameState, val webCallbacks: GameWebCallbacks, val webEvents: GameWebEvents, val gameUrl: String, val gameToken: String, val onBack: () -> Unit, val onRetry: () -> Unit, val content: (UiComposer, Int) -> Unit, val roundedCorners: Boolean) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        // The nav bar, the box, the overlay and the web view are built only when this condition is
        // false; otherwise only Q() is called on the composer.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.d_2).C()) {
            (composer as androidx.compose.runtime.d_2).Q()
        } else {
            // The base starts empty and feeds the nav bar, the box, the overlay and the close
            // button; it is reassigned only at the rounded-corner step.
            var modifier: Modifier = EmptyModifier.instance
            val navBarModifier = androidx.compose.ui.layout.p_2.i(modifier, "InGameNavBar")
            val barColor = ColorValues.barBackground
            val shape: SurfaceShape = SurfaceShapes.defaultShape
            val navBarBackground = androidx.compose.foundation.e_2.e(navBarModifier, barColor, shape)
            // The bar gets the same onBack, screenMode and session as the rest of the screen, so
            // its back action and the overlay's close button call one callback.
            CreateInAppGameNavHolder(navBarBackground, gameState, navHolder, onBack, roundedCorners, onRetry, screenMode, session, composer, 16777222)
            val webViewBoxModifier = androidx.compose.ui.layout.p_2.i(modifier, "GameWebView")
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.W(733328855)
            val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.e_2.c(Alignments.topStart, false, composerImpl)
            composerImpl.W(-1323940314)
            val keyHash = composerImpl.P
            val localMap: LocalValueMap = composerImpl.q()
            val nodeFactory = androidx.compose.ui.node.g_2.b
            val boxContent: androidx.compose.runtime.internal.a_2 = androidx.compose.ui.layout.p_2.k(webViewBoxModifier)
            // Checked once and reused for the overlay node, since both nodes come from the same
            // composer.
            val validApplier = composerImpl.a is UiApplier
            // With any other applier the helper is called and a NullPointerException is thrown
            // before any node is created.
            if (!validApplier) {
                ComposeRuntimeUtils.failInvalidApplier()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            // The box policy and the composer's current local map are written to the node through
            // their setters; the overlay node reuses these same setters.
            androidx.compose.runtime.e_2.i(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.e_2.i(composerImpl, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.g_2.i
            // Written only when O is true or when L() differs from the hash captured before the
            // node began, so an unchanged hash is not set again.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, boxContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.g_2.a
            composerImpl.W(487924)
            // Mode 2 shows a dimmed overlay with the close option above the web view
            if (screenMode == 2) {
                // Placed with Alignments.overlayAlignment inside the box, padded by
                // Dimens.overlayPadding and rounded by Dimens.overlayCornerRadius.
                val overlayModifier = androidx.compose.ui.draw.a_2.c(androidx.compose.foundation.layout.s_2.l(androidx.compose.foundation.layout.b_2.o(boxScope.b(modifier,
                        Alignments.overlayAlignment), Dimens.overlayPadding), 33), RoundedShapes.rounded(Dimens.overlayCornerRadius))
                val context = composerImpl.n(AndroidCompositionLocals_androidKt.b) as Context
                val overlayBackground = com.bumptech.glide.d_2.g0(androidx.compose.foundation.e_2.e(overlayModifier,
                        ColorValues.ofArgb(ColorResources.impl.getColor(context, 2131099758), 0.5f), shape), 1.0f)
                val contentAlignment: BoxAlignment = Alignments.overlayContentAlignment
                composerImpl.W(733328855)
                val overlayPolicy: MeasurePolicy = androidx.compose.foundation.layout.e_2.c(contentAlignment, false, composerImpl)
                composerImpl.W(-1323940314)
                val overlayKeyHash = composerImpl.P
                val overlayLocalMap: LocalValueMap = composerImpl.q()
                val overlayContent: androidx.compose.runtime.internal.a_2 = androidx.compose.ui.layout.p_2.k(overlayBackground)
                if (!validApplier) {
                    ComposeRuntimeUtils.failInvalidApplier()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.p(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.e_2.i(composerImpl, overlayPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.i(composerImpl, overlayLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != overlayKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash)
                }
                ComposeHelpers.invokeContent(0, overlayContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                closeButton(modifier, navHolder.closeGameText, onBack, composerImpl, 6)
                // The overlay's groups are ended here, so the web view below is emitted as a
                // sibling of the overlay inside the box, not inside the overlay.
                ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false)
            }
            composerImpl.u(false)
            // The nav bar, the box and the overlay were built from the unclipped base, so this
            // changes only the web view's modifier.
            if (roundedCorners) {
                val cornerRadius = 50f
                modifier = androidx.compose.ui.draw.a_2.b(modifier, cornerRadius, cornerRadius, shape)
            }
            CreateWebViewWithUrl(webView, gameUrl, gameToken, webState, webCallbacks, webEvents, gameState, webSettings, modifier, composerImpl, 32776)
            // The caller's content is emitted last in the box, after the overlay and the web view.
            content(composerImpl, 0)
            composerImpl.u(false)
            composerImpl.u(true)
            composerImpl.u(false)
            composerImpl.u(false)
        }
    }
}
