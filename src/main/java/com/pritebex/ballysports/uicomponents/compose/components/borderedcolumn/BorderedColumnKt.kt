/*
 * Renders an optional title above a rounded, bordered surface that stacks one caller-drawn row per
 * TextItem, with dividers in the border color between rows.
 */
package com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.model.TextItem
import app.typography.AppSpacing
import app.typography.ColorPalette

@Composable
fun <T> BorderedColumn(
    title: String? = null,
    list: List<TextItem<T>>,
    rowContent: @Composable (TextItem<T>) -> Unit,
) {
    // spacedBy adds space only between children, so with a null title the surface has no gap above
    // it.
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.columnSpacing.dp)) {
        title?.let {
            textDefault(it)
        }
        Surface (
            elevation = 0.dp,
            shape = RoundedCornerShape(AppSpacing.cornerRadius),
            border = BorderStroke(1.dp, ColorPalette.border)
        ) {
            Column {
                // For three items lastIndex is 2, so dividers follow indices 0 and 1; an empty
                // list leaves an empty bordered surface.
                list.forEachIndexed { index, textItem ->
                   rowContent(textItem)
                    // Rows are separated by dividers; none after the last row
                    if(index < list.lastIndex ) Divider(
                            color = ColorPalette.border
                        )
                }
            }
        }
    }
}
