package controller

import overaskactions.OverAskAction

/**
 * An over-ask sheet controller whose buttons send actions of type [A]. OverAskViewModel routes
 * each action by its type, so a controller only receives its own kind.
 */
abstract class OverAskController<A : OverAskAction> : overask.OverAskController() {
    abstract suspend fun handleAction(action: A)

    @Suppress("UNCHECKED_CAST")
    override suspend fun process(action: OverAskAction) {
        handleAction(action as A)
    }
}
