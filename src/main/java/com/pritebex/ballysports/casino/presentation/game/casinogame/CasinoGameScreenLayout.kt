/*
 * Lays out the casino game screen with a constraint layout: a constraint set built from screenMode
 * places the pieces, and CasinoGameScreen1 supplies the nav bar, the web view box and, in mode 2,
 * the overlay as its content. Each pass keeps a mutable value and a measurer across passes,
 * rebuilds the measure policy only when its inputs change, then picks a path by testing the
 * measurer's i value for NaN. Both paths attach semantics from the measurer and call its c before
 * the screen content; the non-NaN path also wraps the layout in a box.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import android.webkit.WebView
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.LayoutDirection
import animation.AnimationSpecs
import app.compose.helpers.ComposeHelpers
import composeruntime.ComposerValues
import composeruntime.MutableObservableValue
import composeruntime.NodeUpdater
import composeruntime.ObservableValue
import composeruntime.UiApplier
import composeruntime.UiComposer
import composeutil.ComposeRuntimeUtils
import constraints.ConstraintSemantics
import constraints.DescriptionConstraintSet
import density.ScreenDensity
import gamenav.GameNavData
import gamesession.GameSession
import gameweb.GameState
import gameweb.GameWebCallbacks
import gameweb.GameWebSettings
import layoutbase.Alignments
import layoutbase.EmptyModifier
import semantics.SemanticsModifiers
import semantics.SemanticsReceiver
import slots.SlotMarker
import unnamed.GameWebEvents

/**
 * Takes the same arguments as CasinoGameScreen1 and passes all of them on; screenMode also selects
 * the constraint set.
 */
internal class CasinoGameScreenLayout(val screenMode: Int, val webView: WebView, val webState: ObservableValue, val session: GameSession, val navHolder: GameNavData, val webSettings: GameWebSettings, val gameState: GameState, val webCallbacks: GameWebCallbacks, val webEvents: GameWebEvents, val gameUrl: String, val gameToken: String, val onBack: () -> Unit, val onRetry: () -> Unit, val content: (UiComposer, Int) -> Unit, val roundedCorners: Boolean) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.d_2).C()) {
            (composer as androidx.compose.runtime.d_2).Q()
        } else {
            val emptyModifier: EmptyModifier = EmptyModifier.instance
            val modifier: Modifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.t(emptyModifier))
            // The description depends only on screenMode; a new DescriptionConstraintSet is built
            // on every pass and is one of the inputs checked before the policy is reused.
            val constraintDescription = `GameComponentConstraintSetKt$getGameScreenConstraintSet$1`(screenMode)
            val constraintSet = DescriptionConstraintSet(constraintDescription)
            // Wrapping the screen body under a fixed key lets the content classes below receive it
            // as a plain composable.
            val screenContent: androidx.compose.runtime.internal.a_2 = ComposeRuntimeUtils.wrapComposable(composer, 126136246,
                    CasinoGameScreen1(screenMode, webView, webState, session, navHolder, webSettings, gameState, webCallbacks, webEvents, gameUrl, gameToken, onBack, onRetry, content, roundedCorners))
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.W(-270262697)
            AnimationSpecs.specWithDefaults(0, 0, null, 7)
            var needsUpdateSlot: Any? = ComposeHelpers.startGroupsAndRemember(composerImpl, -270260906, -3687241)
            val empty: SlotMarker = ComposerValues.empty
            // A value starting at 0L is built only when the slot holds ComposerValues.empty, so it
            // is made on the first pass and read back afterwards.
            if (needsUpdateSlot === empty) {
                needsUpdateSlot = com.bumptech.glide.f_2.u0(0L)
                composerImpl.i0(needsUpdateSlot)
            }
            composerImpl.u(false)
            // The slot must hold a MutableObservableValue here; any other stored object would make
            // this cast throw ClassCastException.
            val needsUpdate: ObservableValue = needsUpdateSlot as MutableObservableValue
            composerImpl.W(-3687241)
            val measurerSlot: Any? = composerImpl.L()
            // Same pattern as above: rememberMeasurer runs only for the empty marker, so the one
            // measurer outlives policy rebuilds.
            val measurerValue: Any? = if (measurerSlot === empty) ComposeHelpers.rememberMeasurer(composerImpl) else measurerSlot
            composerImpl.u(false)
            val measurer = measurerValue as androidx.constraintlayout.compose.k_2
            composerImpl.W(-441904452)
            val optimizationLevel: Any = 257
            val needsUpdateValue: Any? = needsUpdate.value
            composerImpl.W(-3686095)
            val levelChanged = composerImpl.h(optimizationLevel)
            // Kotlin's Boolean or does not short-circuit, so all three h calls run on each pass;
            // for example, a change in needsUpdate's value alone makes inputsChanged true.
            val inputsChanged = composerImpl.h(needsUpdateValue) or levelChanged or composerImpl.h(constraintSet)
            var policySlot: Any? = composerImpl.L()
            // Rebuilds the measure policy when the constraint inputs change
            if (inputsChanged || policySlot === empty) {
                policySlot = androidx.constraintlayout.compose.g_2(measurer, constraintSet)
                composerImpl.i0(policySlot)
            }
            composerImpl.u(false)
            val policy = policySlot as MeasurePolicy
            composerImpl.u(false)
            // A number such as 1.0f takes the branch with the box and the derived modifier; NaN
            // takes the plain layout call.
            val scale = measurer.i
            if (!scale.isNaN()) {
                composerImpl.W(-270260292)
                val scaledModifier = androidx.compose.ui.draw.a_2.j(modifier, measurer.i)
                composerImpl.W(-1990474327)
                val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.e_2.c(Alignments.topStart, false, composerImpl)
                composerImpl.W(1376089335)
                // Density and layout direction are read from the composition and written to the
                // box node alongside its policy.
                val density = composerImpl.n(androidx.compose.ui.platform.k_2.e) as ScreenDensity
                val direction = composerImpl.n(androidx.compose.ui.platform.k_2.k) as LayoutDirection
                val nodeFactory = androidx.compose.ui.node.g_2.b
                val boxContent: androidx.compose.runtime.internal.a_2 = androidx.compose.ui.layout.p_2.j(emptyModifier)
                if (composerImpl.a !is UiApplier) {
                    ComposeRuntimeUtils.failInvalidApplier()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.p(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                composerImpl.x_3 = false
                androidx.compose.runtime.e_2.i(composerImpl, boxPolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.e_2.i(composerImpl, density, androidx.compose.ui.node.g_2.d)
                androidx.compose.runtime.e_2.i(composerImpl, direction, androidx.compose.ui.node.g_2.g)
                composerImpl.x_3 = composerImpl.y >= 0
                ComposeHelpers.invokeContent(0, boxContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                composerImpl.W(-1253629305)
                val boxScope = androidx.compose.foundation.layout.g_2.a
                // Receives the derived modifier with measurer semantics, the wrapped screen
                // content and the remembered policy.
                androidx.compose.ui.layout.p_2.a(SemanticsModifiers.semantics(scaledModifier, false,
                        ScaledLayoutSemantics(measurer)),
                        ComposeRuntimeUtils.wrapComposable(composerImpl, -819900598,
                        ScaledLayoutContent(measurer, screenContent)), policy,
                        composerImpl, 48, 0)
                // Called after the layout with the box scope and the same value that chose this
                // branch.
                measurer.d(boxScope, scale, composerImpl, 518)
                ComposeHelpers.endNodeGroups(composerImpl, false, false, true, false)
                composerImpl.u(false)
                composerImpl.u(false)
            } else {
                composerImpl.W(-270259702)
                // Same call as the other branch but with the base modifier, no box, and a
                // different content key.
                androidx.compose.ui.layout.p_2.a(SemanticsModifiers.semantics(modifier, false,
                        LayoutSemantics(measurer)),
                        ComposeRuntimeUtils.wrapComposable(composerImpl, -819901122,
                        LayoutContent(measurer, screenContent)), policy,
                        composerImpl, 48, 0)
                composerImpl.u(false)
            }
            composerImpl.u(false)
            composerImpl.u(false)
        }
    }
}

/**
 * Semantics block for the non-NaN branch: passes the receiver and measurer to
 * ConstraintSemantics.applyMeasurer.
 */
class ScaledLayoutSemantics(val measurer: androidx.constraintlayout.compose.k_2) : (SemanticsReceiver) -> Unit {
    override fun invoke(receiver: SemanticsReceiver) {
        ConstraintSemantics.applyMeasurer(receiver, measurer)
    }
}

/**
 * Content for the non-NaN branch; the measurer's c call always runs before the wrapped screen
 * content.
 */
class ScaledLayoutContent(val measurer: androidx.constraintlayout.compose.k_2, content: androidx.compose.runtime.internal.a_2) : (UiComposer, Int) -> Unit {
    val content: Function2<UiComposer, Int, Any?> = content

    override fun invoke(composer: UiComposer, changed: Int) {
        // The xor test is zero exactly when the masked bits equal 2, the same condition the screen
        // classes use; then only Q() runs.
        if (((changed and 0xb) xor 2) == 0 && (composer as androidx.compose.runtime.d_2).C()) {
            (composer as androidx.compose.runtime.d_2).Q()
        } else {
            measurer.c(composer, 8)
            content.invoke(composer, 6)
        }
    }
}

/**
 * Same body as ScaledLayoutSemantics, attached by the branch taken when the value is NaN.
 */
class LayoutSemantics(val measurer: androidx.constraintlayout.compose.k_2) : (SemanticsReceiver) -> Unit {
    override fun invoke(receiver: SemanticsReceiver) {
        ConstraintSemantics.applyMeasurer(receiver, measurer)
    }
}

/**
 * Same body as ScaledLayoutContent, used by the NaN branch, so both paths run the measurer before
 * the screen content.
 */
class LayoutContent(val measurer: androidx.constraintlayout.compose.k_2, content: androidx.compose.runtime.internal.a_2) : (UiComposer, Int) -> Unit {
    val content: Function2<UiComposer, Int, Any?> = content

    override fun invoke(composer: UiComposer, changed: Int) {
        if (((changed and 0xb) xor 2) == 0 && (composer as androidx.compose.runtime.d_2).C()) {
            (composer as androidx.compose.runtime.d_2).Q()
        } else {
            measurer.c(composer, 8)
            content.invoke(composer, 6)
        }
    }
}
