/*
 * Supplies the content of one jurisdiction entry in the drop-down as a RowScope lambda, so it is
 * called from inside a Row. It receives the entry's text and shows it start-aligned inside a Box.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pritebex.ballysports.uicomponents.compose.textDefault

/**
 * Drop-down entry content for a single jurisdiction.
 */
internal val jurisdictionDropDownItem: @Composable RowScope.(String) -> Unit = { item ->
    Box {
        textDefault(item, Modifier.align(Alignment.CenterStart), textAlign = TextAlign.Start)
    }
}
