/*
 * Stacks two bottom sheets, an over-ask sheet and a jalvedor sheet, in one bottom-aligned box and
 * picks their drawing order from the two view models' state flows. While the over-ask sheet is
 * Expanded, its height is measured. When the jalvedor is collapsed at the same time, that height
 * becomes bottom padding, so the jalvedor rests on top of the over-ask sheet and is disabled. A
 * divider and a receipt sheet are drawn with fixed z-indices above both sheets.
 */
package com.pritebex.ballysports.presentation.jalvedor

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import odds.JalvedorOddsState as JalvedorAction
import bottomsheetstates.CollapsedJalvedorState
import overaskstates.FixedOverAskState as Expanded
import bottomsheetstates.JalvedorSection as ExpandedJalvedorState
import overaskstates.NoOverAsk as Hidden
import bottomsheetstates.LoadingJalvedorState
import overaskstates.FullOverAskState as PartiallyExpanded
import bottomsheetstates.QuickJalvedorState
import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel
import com.pritebex.jalvedor.presentation.views.jalvedorContent
import com.pritebex.jalvedor.presentation.views.jalvedorDivider
import com.pritebex.jalvedor.presentation.views.JalvedorReceiptBottomSheetCustomCall
import com.pritebex.jalvedor.presentation.views.overask.overAskBottomSheetCustom
import androidx.compose.ui.zIndex
import app.ui.core.Choice
import com.fullstory.compose.fsUnmask
import app.typography.AppSpacing

/**
 * Both view models default to Hilt-provided instances but can be passed in instead, and the other
 * parameters are handed straight to the jalvedor content.
 */
@Composable
fun JalvedorBottomSheetLayout(
    action: JalvedorAction,
    navigate: (Choice) -> Unit,
    viewModel: JalvedorViewModel = hiltViewModel(),
    overAskViewModel: OverAskViewModel = hiltViewModel(),
    onRGDialogClick: (String) -> Unit,
) {
    val jalvedorBottomSheetState by viewModel.jalvedorStateManager.bottomSheetState.collectAsStateWithLifecycle()
    val bottomSheetValue by overAskViewModel.overAskFlow.collectAsStateWithLifecycle()

    // The over-ask sheet sits flush on a collapsed jalvedor while it is fully expanded.
    val isDimmedBoxVisible = jalvedorBottomSheetState is CollapsedJalvedorState && bottomSheetValue is Expanded

    // Held in remember so the measured height survives recomposition; it is shared between the
    // measuring callback and the padding below.
    val bottomSheetsHeight = remember { mutableFloatStateOf(0f) }

    // imePadding is applied only on API 30 (R) and above, and on older versions the box is left
    // unpadded.
    Box(
        modifier = Modifier.fillMaxWidth(1f)
            .let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) it.imePadding() else it }
            .fsUnmask(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Layer order of the over-ask sheet relative to the jalvedor.
        val overAskLayer = when (bottomSheetValue) {
            is Hidden -> 0f
            is PartiallyExpanded -> 2f
            is Expanded -> if (jalvedorBottomSheetState is CollapsedJalvedorState) 1f else 0f
        }

        // With a collapsed jalvedor and an Expanded over-ask sheet, this box gets 1 and the
        // jalvedor 2. With PartiallyExpanded it gets 2 against the jalvedor's 0 or 1, so the
        // over-ask sheet is drawn on top.
        Box(
            modifier = Modifier.zIndex(overAskLayer)
                .onGloballyPositioned { coordinates ->
                    if (bottomSheetValue is Expanded) {
                        // The height is recorded only while Expanded, so the last value is kept
                        // after the sheet leaves that state. It starts at 0, so the padding is 0
                        // until the first layout pass, and writing it triggers recomposition so
                        // the padding catches up after measurement.
                        bottomSheetsHeight.floatValue = coordinates.size.height.toFloat()
                    }
                },
            contentAlignment = Alignment.BottomCenter
        ) {
            // Square top corners while dimmed so the over-ask sheet meets the collapsed jalvedor
            // without rounded gaps.
            val shape = if (isDimmedBoxVisible) {
                RectangleShape
            } else {
                val cornerRadius = AppSpacing.sheetCornerRadius
                RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
            }
            overAskBottomSheetCustom(shape = shape)
        }

        // Layer order of the jalvedor relative to the over-ask sheet.
        val jalvedorLayer = when (jalvedorBottomSheetState) {
            is LoadingJalvedorState -> 0f
            is QuickJalvedorState, is ExpandedJalvedorState -> if (bottomSheetValue is Expanded) 2f else 1f
            is CollapsedJalvedorState -> if (bottomSheetValue is Expanded) 2f else 0f
        }

        // A Hidden over-ask sheet with a loading jalvedor gives both boxes 0. On equal z-index
        // Compose draws children in placement order, so this box ends up above the over-ask box.
        Box(
            modifier = Modifier.zIndex(jalvedorLayer)
                .padding(
                    // Keeps the collapsed jalvedor above the measured over-ask sheet.
                    bottom = if (isDimmedBoxVisible) {
                        // The measured pixel height is converted with the current density, for
                        // example 840 px at density 2.625 becomes 320 dp.
                        with(LocalDensity.current) { bottomSheetsHeight.floatValue.toDp() }
                    } else {
                        0.dp
                    }
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The jalvedor stays disabled while it sits above the expanded over-ask sheet.
            jalvedorContent(
                action = action,
                navigate = navigate,
                onRGDialogClick = onRGDialogClick,
                isEnabled = !isDimmedBoxVisible
            )
        }

        // Index 3 keeps the divider above both sheets, whose indices never exceed 2 in either when
        // expression.
        jalvedorDivider(
            modifier = Modifier.zIndex(3f),
        )

        // The receipt of the bets just placed, above both sheets.
        JalvedorReceiptBottomSheetCustomCall(Modifier.zIndex(4f), hiltViewModel())()
    }
}
