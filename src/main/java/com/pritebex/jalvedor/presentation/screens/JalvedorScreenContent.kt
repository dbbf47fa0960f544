package com.pritebex.jalvedor.presentation.screens

import E0.r_2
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
import com.pritebex.ballysports.uicomponents.compose.utils.ComposeUtils
import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import com.pritebex.jalvedor.presentation.views.layouts.JalvedorCollapsedLayout
import com.pritebex.jalvedor.presentation.views.layouts.JalvedorExpandedLayout
import com.pritebex.jalvedor.presentation.views.layouts.JalvedorQuickLayout
import odds.JalvedorOddsState
import state.BetslipBottomSheetState
import state.BetslipSection
import state.CollapsedBetslipState
import state.QuickBetslipState
import app.typography.AppSpacing

// Content of the jalvedor AnimatedContent: shows the layout that matches the current sheet state.
internal class JalvedorScreenContent(
    private val interactionSourceState: MutableState<MutableInteractionSource>,
    private val viewModel: JalvedorViewModel,
    private val onItemClick: (JalvedorItem) -> Unit,
    private val jalvedorOddsState: JalvedorOddsState,
    private val onItemLongPress: (JalvedorItem) -> Unit,
    private val isEnabled: Boolean,
    private val oddsFormatState: State<OddsFormatOptions>,
) {
    /**
     * Called for every target state AnimatedContent composes, so the outgoing and incoming layouts
     * can both exist during the fade.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        targetState: BetslipBottomSheetState,
    ) {
        // background comes before clip, so the r_2.j fill is drawn as a full rectangle and is not
        // rounded. Only the children are clipped to the rounded top corners, so r_2.j shows in
        // those corners behind the r_2.f layouts.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(r_2.j, RectangleShape)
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
                    modifier = (if (isEnabled) ComposeUtils.decorate(Modifier) else Modifier).clickable(
                        interactionSource = interactionSourceState.value,
                        indication = null,
                        onClick = NoOpDismiss
                    ),
                    state = targetState,
                    onChevronClick = ChevronUpAction(viewModel),
                )
                is QuickBetslipState -> JalvedorQuickLayout(
                    modifier = Modifier
                        .background(r_2.f, RectangleShape)
                        .clickable(
                            interactionSource = interactionSourceState.value,
                            indication = null,
                            onClick = NoOpAction
                        ),
                    state = targetState,
                    data = targetState.jalvedor.data,
                    rgDialogController = viewModel.rgDialogController,
                    onItemClick = onItemClick,
                    jalvedorOddsState = jalvedorOddsState,
                    onItemLongPress = onItemLongPress,
                    onItemDelete = SingleSelectionDeleteAction(viewModel),
                    onChevronClick = QuickJalvedorChevronAction(targetState, viewModel),
                )
                is BetslipSection -> JalvedorExpandedLayout(
                    modifier = Modifier.background(r_2.f, RectangleShape),
                    jalvedorSection = targetState,
                    jalvedorTabController = viewModel.jalvedorTabController,
                    rgDialogController = viewModel.rgDialogController,
                    onItemClick = onItemClick,
                    jalvedorOddsState = jalvedorOddsState,
                    oddsFormatSelected = oddsFormatState.value,
                    onItemLongPress = onItemLongPress,
                    onItemDelete = SelectionsDeleteReference(viewModel),
                    onClearAllSelectionsClick = ClearAllSelectionsReference(viewModel),
                    onChevronClick = ChevronDownAction(viewModel),
                )
                else -> Unit
            }
        }
    }
}
