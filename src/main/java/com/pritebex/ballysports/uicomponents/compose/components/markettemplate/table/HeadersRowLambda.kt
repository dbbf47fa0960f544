package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import recompose.ChangedFlags

/**
 * Restart block for HeadersRow. Its argument order differs from the constructor: the flags come
 * first and the composer third.
 */
internal class HeadersRowLambda(
    private val changed: Int,
    private val columnCount: Int,
    private val modifier: Modifier,
    private val headers: List<String?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Restart with the captured flags and the force bit set
        HeadersRow(ChangedFlags.update(changed or 1), columnCount, composer, modifier, headers)
    }
}
