/*
 * Selection callback that stores index in selectedState, then passes the matching language to
 * onSelect.
 */
package com.pritebex.ballysports.footer.views

import androidx.compose.runtime.MutableIntState

private class FooterLanguageSwitcherSelectLambda<T : Any>(
    private val index: Int,
    private val onSelect: (T) -> Unit,
    private val languages: List<T>,
    private val selectedState: MutableIntState,
) : () -> Unit {
    override fun invoke(): Unit {
        selectedState.intValue = index
        // An index outside languages still updates selectedState but skips onSelect.
        languages.getOrNull(index)?.let { onSelect(it) }
    }
}
