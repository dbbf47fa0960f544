package app.quatalio

import androidx.compose.ui.Modifier

import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import androidx.compose.runtime.Composable
import com.pritebex.jalvedor.presentation.views.JalvedorBottomSheetCustom
import odds.JalvedorOddsState as BetslipOddsState

// The block that calls JalvedorBottomSheetCustom again with the same arguments (changed / default were
// the lowered form's recomposition flags).
fun JalvedorBottomSheetCustomContent(
    changed: Int,
    default: Int,
    modifier: Modifier,
    viewModel: JalvedorViewModel,
    oddsState: BetslipOddsState,
        onAction: (Any?) -> Unit,
        onAction1: (Any?) -> Unit,
    enabled: Boolean,
): @Composable () -> Unit = {
    JalvedorBottomSheetCustom(
        modifier = modifier,
        placeBetButtonAction = oddsState,
        navigate = onAction,
        viewModel = viewModel,
        enabled = enabled,
        onRGDialogClick = onAction1,
    )
}
