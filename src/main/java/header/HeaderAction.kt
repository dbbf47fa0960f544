package header

import androidx.compose.runtime.Composable
import bottomsheetstates.JalvedorBottomSheetState

/** The action drawn at the end of the bet slip's header for the sheet's state (a close button...). */
interface HeaderAction {
    @Composable
    fun Content(state: JalvedorBottomSheetState, onClose: () -> Unit)
}
