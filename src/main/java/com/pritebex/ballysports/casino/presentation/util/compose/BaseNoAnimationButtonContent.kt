package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.e_2
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.node.g_2
import app.compose.runtime.CoroutineScope
import device.ButtonDefaults
import app.compose.helpers.ComposeHelpers
import layout.AlignmentMeasurePolicies
import layout.ButtonShape
import layout.FixtureStatusUpdate
import layout.FlowRowScope
import layout.PaddingValues
import runtime.ComposableLambdaHolder
import runtime.ComposeLambda
import runtime.Composer
import runtime.ComposerCompanion
import ui.Alignment
import ui.ModifierCompanion

/** Content of the button is composed here. */
internal class BaseNoAnimationButtonContent(
    val enabled: Boolean,
    val padding: ButtonShape,
    val onClick: () -> Unit,
    val content: Function3<FlowRowScope, Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // Skip only when the flags under mask 0xb equal 2 and the composer is skipping. Any other
        // flag value recomposes the whole body.
        if ((changedFlags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
            return
        }

        val buttonPadding = if (!enabled) padding
        else PaddingValues(
            ButtonDefaults.horizontal,
            ButtonDefaults.vertical,
            ButtonDefaults.horizontal,
            ButtonDefaults.vertical
        )
        val modifier = b_2.n(ModifierCompanion.instance, buttonPadding)

        // The click wrapper is remembered. A new BaseNoAnimationButtonOnClick is built only when
        // onClick changed or nothing is stored yet. Otherwise the stored instance is reused, so
        // the clickable modifier keeps the same callback object.
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(-1753424429)
        val click = onClick
        val invalid = composerImpl.changed(click)
        val value = composerImpl.rememberedValue()
        val rememberedOnClick: Function0<Unit> = if (invalid || value === ComposerCompanion.empty) {
            val created = BaseNoAnimationButtonOnClick(click)
            composerImpl.updateRememberedValue(created)
            created
        } else {
            @Suppress("UNCHECKED_CAST")
            value as Function0<Unit>
        }
        composerImpl.u(false)

        val clickable = ClickableKt.b(modifier, false, rememberedOnClick, 7)

        val arrangement = androidx.compose.foundation.layout.a_2.e
        val alignment = Alignment.top
        composerImpl.startReplaceableGroup(693286680)

        val alignmentMeasurePolicy = AlignmentMeasurePolicies.measurePolicy(arrangement, alignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.q()
        val factory = g_2.b
        val combinedModifier = p_2.k(clickable)
        // Node creation needs an applier of type ComposeLambda. With any other applier,
        // invalidApplier is called before a node is touched.
        if (composerImpl.applier !is ComposeLambda) CoroutineScope.invalidApplier()
        composerImpl.startReusableNode()
        // A node is created on first insertion. On later compositions the existing node is reused.
        if (composerImpl.inserting) composerImpl.createNode(factory)
        else composerImpl.useNode()

        e_2.i(composerImpl, alignmentMeasurePolicy, g_2.f)
        e_2.i(composerImpl, localMap, g_2.e)
        val setKeyHash = g_2.i
        // The key hash is written only when inserting or when the stored value differs, which
        // avoids a redundant write on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        // The measure policy and locals are set on the node first. Only then are the modifier
        // materialized and the content composed inside it.
        ComposeHelpers.materializeModifier(0, combinedModifier, ComposableLambdaHolder(composerImpl), composerImpl, 2058660585)
        content(FixtureStatusUpdate.INSTANCE, composerImpl, 6)
        ComposeHelpers.endNode(composerImpl, false, true, false, false)
    }
}
