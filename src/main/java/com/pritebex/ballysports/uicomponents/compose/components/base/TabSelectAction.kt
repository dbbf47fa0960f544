package com.pritebex.ballysports.uicomponents.compose.components.base

/**
 * Callable that forwards tab selection to [onTabSelected] with the fixed [index].
 */
internal class TabSelectAction(
    private val onTabSelected: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    /**
     * Always passes the index fixed at construction, so each tab reports its own position rather
     * than a shared one.
     */
    override fun invoke() {
        onTabSelected(index)
    }
}
