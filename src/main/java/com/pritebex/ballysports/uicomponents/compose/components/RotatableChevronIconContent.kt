/*
 * Holds the arguments for a rotatable chevron icon and draws it when invoked as composable
 * content. Until then the size stays a raw Float and the color a raw Long.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation

internal class RotatableChevronIconContent(
    private val modifier: Modifier,
    private val size: Float,
    private val color: Long,
    private val orientation: ChevronOrientation,
    private val expanded: Boolean,
    private val contentDescription: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Size becomes dp here, and the Long keeps its bits as a ULong that goes straight into
        // Color's value constructor. The orientation is the resting direction, and expanded is
        // passed on as the rotated flag.
        RotatableChevronIcon(
            modifier = modifier,
            size = size.dp,
            tint = Color(color.toULong()),
            defaultOrientation = orientation,
            isRotated = expanded,
            contentDescription = contentDescription,
        )
    }
}
