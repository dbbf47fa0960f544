/*
 * Lays out a centred column with an optional icon slot above a one-line text label. The label's
 * style is one of two TextStyle values, chosen by the selected flag. It is invoked as a function
 * of a ColumnScope so that TabItemContent can pass it as the Tab's content.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.pritebex.ballysports.uicomponents.compose.textDefault
import app.typography.AppSpacing

/**
 * Tab label content with an optional icon above a single-line label.
 */
internal class TabLabelContent(
    private val modifier: Modifier,
    private val content: (@Composable () -> Unit)?,
    private val selected: Boolean,
    private val selectedColors: TextStyle,
    private val unselectedColors: TextStyle,
    private val label: String
) : @Composable (ColumnScope) -> Unit {
    /**
     * The incoming scope is not used; the Column below supplies its own layout.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Icon
            content?.let {
                // The bottom padding of AppSpacing.iconSpacing separates the icon from the label.
                // When content is null, the label is drawn alone, with no gap above it.
                Box(
                    modifier = Modifier.padding(bottom = AppSpacing.iconSpacing)
                ) {
                    it()
                }
            }

            // Label
            val textColor = if (selected) selectedColors else unselectedColors

            // Long labels are cut to one line and end in an ellipsis instead of wrapping. The
            // style is selectedColors when selected is true and unselectedColors otherwise.
            textDefault(
                text = label,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = textColor
            )
        }
    }
}
