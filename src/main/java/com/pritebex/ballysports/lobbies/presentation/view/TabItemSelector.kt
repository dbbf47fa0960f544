/*
 * Returns keySelector's result for the item at an index; its Nothing? type allows only null.
 */
package com.pritebex.ballysports.lobbies.presentation.view

class TabItemSelector(
    private val keySelector: (Any) -> Nothing?,
    private val items: List<Any>,
) : (Int) -> Nothing? {

    override operator fun invoke(index: Int) = keySelector(items[index])
}
