package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.node.h_2
import app.compose.runtime.ComposableLambdas
import app.compose.helpers.ComposeHelpers
import composelayout.AlignmentMeasurePolicies
import composelayout.ColumnScope
import composelayout.RowScopeInstance
import composeruntime.Applier
import composeruntime.ComposableLambdaHolder
import composeruntime.Composer
import composeui.Alignment
import composeui.ModifierCompanion
import dimens.AppDimensions
import app.device.AppColors
import app.device.AppTypography
import app.casino.webview.GameWebViewCallback

/**
 * Row content for the overview card: a white withdraw button labelled firstLabel, then a red
 * deposit button labelled secondLabel.
 */
internal class InGameOverviewCardLambda(
    private val firstLabel: String,
    private val secondLabel: String,
    private val host: GameWebViewCallback,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, intValue: Int) {
        // Skip the content when nothing changed and the composer allows skipping
        if ((intValue and 0x51) == 0x10 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val baseModifier = ModifierCompanion.INSTANCE
            val padding = AppDimensions.standardPadding
            val modifier: Modifier = b_2.o(baseModifier, padding)
            val verticalAlignment = Alignment.centerVertically
            val defaultArrangement = androidx.compose.foundation.layout.a_2.a
            // The same padding value also goes into the row modifier, so changing standardPadding
            // alters both.
            val horizontalArrangement = androidx.compose.foundation.layout.a_2.h(padding, Alignment.centerHorizontally)
            val localComposer = composer as d_2
            localComposer.W(693286680)
            val maybeCache: MeasurePolicy = AlignmentMeasurePolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, localComposer)
            localComposer.W(-1323940314)
            val compoundHashKey = localComposer.P
            val currentCompositionLocalMap = localComposer.q()
            h_2.t0.javaClass
            val factory = androidx.compose.ui.node.g_2.b
            val contentLambda = p_2.k(modifier)
            // If the composer's applier is not an Applier, invalidApplier is called and a
            // NullPointerException is thrown before any node is started.
            if (localComposer.a !is Applier) {
                ComposableLambdas.invalidApplier()
                throw NullPointerException()
            }
            localComposer.Z()
            if (localComposer.O) {
                localComposer.p(factory)
            } else {
                localComposer.l0()
            }
            e_2.i(localComposer, maybeCache, androidx.compose.ui.node.g_2.f)
            e_2.i(localComposer, currentCompositionLocalMap, androidx.compose.ui.node.g_2.e)
            val update = androidx.compose.ui.node.g_2.i
            // The composite key hash is written whenever O is set or L() no longer matches
            // compoundHashKey, so an outdated value is never left in place.
            if (localComposer.O || localComposer.L() != compoundHashKey) {
                ComposeHelpers.setCompositeKeyHash(compoundHashKey, localComposer, compoundHashKey, update)
            }
            ComposeHelpers.renderContent(0, contentLambda, ComposableLambdaHolder(localComposer), localComposer, 2058660585)
            val rowScope = RowScopeInstance.INSTANCE
            // Both buttons get weight 1f with fill true, so they always split the row's weighted
            // space evenly. For example, 200 units of free width gives each button 100.
            val modifier2 = rowScope.weight(baseModifier, 1.0f, true)
            val white = AppColors.white
            val bodySmall = AppTypography.bodySmall
            val textStyle = AppTypography.withDarkPurpleColor(bodySmall)
            // Actions are tied to position: the first button always withdraws and the second
            // always deposits. Swapping the labels does not swap the actions.
            val withdrawHandler = OpenWithdrawLambda(host)
            WithdrawDepositButtons(
                modifier2,
                white,
                firstLabel,
                textStyle,
                withdrawHandler,
                localComposer,
                0,
            )
            val modifier3 = rowScope.weight(baseModifier, 1.0f, true)
            val red = AppColors.red
            val textStyle2 = AppTypography.withOffWhiteColor(bodySmall)
            val depositHandler = OpenDepositLambda(host)
            WithdrawDepositButtons(
                modifier3,
                red,
                secondLabel,
                textStyle2,
                depositHandler,
                localComposer,
                0,
            )
            // Must run after both buttons, and every path through this branch reaches it, closing
            // the groups begun above.
            ComposeHelpers.endLayoutGroups(localComposer, false, true, false, false)
        }
    }
}
