package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexButtonsKt
import com.bumptech.glide.c_2
import composables.Composables
import composenode.ComposeNodeHelpers
import app.evtavio.session.EvtaVioLogoutData
import app.typography.AppSpacing
import app.typography.ColorPalette

/**
 * Content of the logged-out item: a full-width row with two equally
 * weighted buttons that invoke the navigation callbacks.
 */
internal class EvtaVioLogoutItemContent(
    val callbacks: EvtaVioLogoutData
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            // Buttons are separated by buttonSpacing; with equal weights each gets half of the
            // remaining width.
            val arrangement = Arrangement.spacedBy(AppSpacing.buttonSpacing);
            val modifier = Modifier.fillMaxWidth(1.0f).padding(
                top = AppSpacing.contentTopPadding,
                bottom = AppSpacing.contentBottomPadding
            );

            // Row layout node
            composer.startReplaceableGroup(693286680);
            val measurePolicy = rowMeasurePolicy(arrangement, Alignment.Top, composer);
            composer.startReplaceableGroup(-1323940314);
            val compositeKeyHash = composer.compoundKeyHash;
            val localMap = composer.currentCompositionLocalMap;
            val factory = ComposeUiNode.Constructor;
            val skippableContent = modifierMaterializerOf(modifier);
            if (composer.applier !is Applier<*>) {
                Composables.invalidApplier();
            }
            composer.startReusableNode();
            // Creates the row node on first insertion and reuses the existing one on later
            // recompositions.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy and locals are set every pass; Updater.set writes only when the value
            // differs.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy);
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals);
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is written only for a new node or when the stored hash differs.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            // Content must open after the node properties are set; endNodeGroups below closes the
            // node and both groups opened here.
            ComposeNodeHelpers.startNodeContent(0, skippableContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585);

            val rowScope = RowScopeInstance;

            // weight(1f, fill = true) makes both buttons fill equal halves of the row.
            PritebexButtonsKt.PritebexBorderedButton(
                with(rowScope) { Modifier.weight(1.0f, true) }.testTag("Logged_out_join_now_button"),
                c_2.j0(2131952428, composer),
                null, false, 0.0f, ColorPalette.buttonColor, null,
                EvtaVioLogoutHandlerLogIn(callbacks),
                composer, 0, 92
            );

            PritebexButtonsKt.PritebexInvertedButton(
                with(rowScope) { Modifier.weight(1.0f, true) }.testTag("Logged_out_join_now_button"),
                c_2.j0(2131952470, composer),
                null, false, 0.0f, 0L, false,
                EvtaVioLogoutItemJoinNowLambda(callbacks),
                composer, 0, 124
            );

            ComposeNodeHelpers.endNodeGroups(composer, false, true, false, false);
        }
    }
}
