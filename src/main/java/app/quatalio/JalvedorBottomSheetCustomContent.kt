package app.quatalio

import androidx.compose.ui.Modifier

import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import composition.CompositionHost
import flags.ChangedFlags
import state.BetslipOddsState

// Builds the restart block that calls JalvedorBottomSheetCustom again with the same arguments.
fun JalvedorBottomSheetCustomContent(
    changed: Int,
    default: Int,
    modifier: Modifier,
    viewModel: JalvedorViewModel,
    oddsState: BetslipOddsState,
        onAction: (Any?) -> Unit,
        onAction1: (Any?) -> Unit,
    enabled: Boolean,
): (CompositionHost, Int) -> Unit = { composer, _ ->
    JalvedorBottomSheetCustom(
        ChangedFlags.update(changed or 1),
        default,
        composer,
        modifier,
        viewModel,
        oddsState,
        onAction,
        onAction1,
        enabled
    )
}
