package com.pritebex.jalvedor.presentation.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import odds.JalvedorOddsState
import theme.AppColors
import app.ui.core.Choice

/**
 * The bet slip in the host's bottom sheet (JalvedorBottomSheetLayout): [JalvedorBottomSheetCustom]
 * with the host's log-in / deposit actions, its navigation and its responsible-gaming link handler.
 * [isEnabled] is false while the slip sits above the expanded over-ask sheet.
 */
@Composable
fun jalvedorContent(
    action: JalvedorOddsState,
    navigate: (Choice) -> Unit,
    onRGDialogClick: (String) -> Unit,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier,
    viewModel: JalvedorViewModel = hiltViewModel(),
) {
    JalvedorBottomSheetCustom(
        modifier = modifier,
        placeBetButtonAction = action,
        navigate = navigate,
        viewModel = viewModel,
        enabled = isEnabled,
        onRGDialogClick = onRGDialogClick,
    )
}

/** The line along the bottom edge of the bet slip's sheets, drawn above both sheets (where they meet the host's bottom navigation). */
@Composable
fun jalvedorDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier.fillMaxWidth(), thickness = 1.dp, color = AppColors.divider)
}
