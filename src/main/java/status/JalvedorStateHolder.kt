package status

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the bet slip is open (quick or full) for readers outside it. */
class JalvedorStateHolder {
    val isVisible = MutableStateFlow(false)
}
