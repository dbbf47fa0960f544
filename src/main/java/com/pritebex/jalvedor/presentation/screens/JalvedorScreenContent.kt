/*
 * Picks and composes one of three sheet layouts for the state it is given, and wires each layout
 * to the view model through small callback objects. The constructor fields are fixed for the life
 * of the instance, but interactionSourceState and oddsFormatState are read during composition, so
 * changes to them recompose the content. The collapsed layout opens the sheet through
 * ChevronUpAction. The quick and expanded layouts close it through QuickJalvedorChevronAction and
 * ChevronDownAction, and delete selections through SingleSelectionDeleteAction and
 * SelectionsDeleteReference. The onItemClick callback becomes both layouts' onRGDialogClick, and
 * onItemLongPress becomes their navigate.
 */
package com.pritebex.jalvedor.presentation.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import androidx.compose.foundation.layout.navigationBarsPadding
import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import com.pritebex.jalvedor.presentation.views.layouts.JalvedorPreviewLayout as JalvedorCollapsedLayout
import com.pritebex.jalvedor.presentation.views.layouts.FullJalvedorLayout as JalvedorExpandedLayout
import com.pritebex.jalvedor.presentation.views.layouts.QuickJalvedorLayout as JalvedorQuickLayout
import odds.JalvedorOddsState
import bottomsheetstates.JalvedorBottomSheetState as BetslipBottomSheetState
import bottomsheetstates.JalvedorSection as BetslipSection
import bottomsheetstates.CollapsedJalvedorState as CollapsedBetslipState
import bottomsheetstates.QuickJalvedorState as QuickBetslipState
import app.typography.AppSpacing
import app.ui.core.Choice

// Content of the jalvedor AnimatedContent: shows the layout that matches the current sheet state.
internal class JalvedorScreenContent(
    private val interactionSourceState: MutableState<MutableInteractionSource>,
    private val viewModel: JalvedorViewModel,
    private val onItemClick: (String) -> Unit,
    private val jalvedorOddsState: JalvedorOddsState,
    private val onItemLongPress: (Choice) -> Unit,
    private val isEnabled: Boolean,
    private val oddsFormatState: State<OddsFormatOptions>,
) {
    /**
     * Its signature matches AnimatedContent's content lambda, which receives the scope and the
     * state being shown. During a transition, the outgoing and incoming states are composed at the
     * same time, and each picks its own branch.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        targetState: BetslipBottomSheetState,
    ) {
        // Modifier order matters here: background comes before clip, so the transparent background
        // is not clipped, while the children are cut to the shape with rounded top corners. The
        // white fills of the quick and expanded layouts therefore show rounded tops and square
        // bottoms. The collapsed layout gets navigation bar padding only when isEnabled is true.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent, RectangleShape)
                .clip(RoundedCornerShape(topStart = AppSpacing.cornerRadius, topEnd = AppSpacing.cornerRadius)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Branches are tried in order. A state that matches none leaves the Box empty. The
            // collapsed and quick layouts take clicks with no indication and a no-op handler, so
            // taps are used up without a ripple. Both read the same interaction source from
            // interactionSourceState at composition. The quick branch hands targetState to
            // QuickJalvedorChevronAction, so its cast holds here.
            when (targetState) {
                is CollapsedBetslipState -> JalvedorCollapsedLayout(
                    modifier = (if (isEnabled) Modifier.navigationBarsPadding() else Modifier).clickable(
                        interactionSource = interactionSourceState.value,
                        indication = null,
                        onClick = NoOpDismiss
                    ),
                    state = targetState,
                    onHeaderClick = ChevronUpAction(viewModel),
                )
                is QuickBetslipState -> JalvedorQuickLayout(
                    modifier = Modifier
                        .background(Color.White, RectangleShape)
                        .clickable(
                            interactionSource = interactionSourceState.value,
                            indication = null,
                            onClick = NoOpAction
                        ),
                    state = targetState,
                    controller = targetState.controller.jalvedorController,
                    rgDialogController = viewModel.rgDialogController,
                    onRGDialogClick = onItemClick,
                    placeBetButtonAction = jalvedorOddsState,
                    navigate = onItemLongPress,
                    onSelectionDelete = SingleSelectionDeleteAction(viewModel),
                    onChevronClick = QuickJalvedorChevronAction(targetState, viewModel),
                )
                is BetslipSection -> JalvedorExpandedLayout(
                    modifier = Modifier.background(Color.White, RectangleShape),
                    state = targetState,
                    tabController = viewModel.jalvedorTabController,
                    rgDialogController = viewModel.rgDialogController,
                    onRGDialogClick = onItemClick,
                    placeBetButtonAction = jalvedorOddsState,
                    oddsFormat = oddsFormatState.value,
                    navigate = onItemLongPress,
                    onSelectionsDelete = SelectionsDeleteReference(viewModel),
                    onClearAllSelections = ClearAllSelectionsReference(viewModel),
                    collapseJalvedor = ChevronDownAction(viewModel),
                )
                else -> Unit
            }
        }
    }
}
