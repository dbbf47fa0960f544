package bottomsheetstates

import com.pritebex.jalvedor.domain.controllers.screens.FullJalvedorScreenController
import com.pritebex.jalvedor.domain.controllers.screens.PreviewJalvedorScreenController
import jalvedor.straight.StraightJalvedorViewModel

/** What the bet slip's bottom sheet shows, with the screen controller that drives it. */
sealed class JalvedorBottomSheetState

/** No selections: the sheet is empty, remembering the state it left (null at start). */
data class LoadingJalvedorState(val previousState: JalvedorBottomSheetState?) : JalvedorBottomSheetState()

/** One selection: the quick slip. */
data class QuickJalvedorState(val controller: StraightJalvedorViewModel) : JalvedorBottomSheetState()

/** The full slip, opened. */
data class JalvedorSection(val controller: FullJalvedorScreenController) : JalvedorBottomSheetState()

/** The slip collapsed to its preview bar. */
data class CollapsedJalvedorState(val controller: PreviewJalvedorScreenController) : JalvedorBottomSheetState()
