package betslipsheet

import bottomsheetstates.JalvedorBottomSheetState
import bottomsheetstates.LoadingJalvedorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The bet slip sheet's latest state for readers outside the slip (analytics reads the shown state);
 * JalvedorBottomSheetStateManager writes [state].
 */
class JalvedorBottomSheetStateHolder {
    private val shownState = MutableStateFlow<JalvedorBottomSheetState>(LoadingJalvedorState(null))
    val shown: StateFlow<JalvedorBottomSheetState> = shownState.asStateFlow()

    var state: JalvedorBottomSheetState
        get() = shownState.value
        set(value) {
            shownState.value = value
        }
}
