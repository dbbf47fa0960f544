package overask

import kotlinx.coroutines.flow.StateFlow
import overaskactions.OverAskAction

/** Drives one over-ask sheet: its screen state, the actions of its buttons, and its disposal. */
abstract class OverAskController {
    abstract val screenState: StateFlow<Any?>

    abstract suspend fun process(action: OverAskAction)

    abstract fun dispose()
}
