package app.theme4

import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.FilterChipDefaults as Material3FilterChipDefaults

/** The colours of a filter chip (background and label, unselected and selected). */
typealias ChipColors = SelectableChipColors

/** Filter chip colours; colour longs are packed Compose colours (ColorDefaults). */
object ChipDefaults {
    @Composable
    fun colors(
        containerColor: Long,
        labelColor: Color,
        selectedContainerColor: Color,
        selectedLabelColor: Long,
    ): ChipColors = Material3FilterChipDefaults.filterChipColors(
        containerColor = Color(containerColor.toULong()),
        labelColor = labelColor,
        selectedContainerColor = selectedContainerColor,
        selectedLabelColor = Color(selectedLabelColor.toULong()),
    )
}

/** The same chip colours under the names the filter views pass them by. */
object FilterChipDefaults {
    @Composable
    fun chipColors(
        backgroundColor: Color,
        labelColor: Color,
        selectedBackgroundColor: Color,
        selectedLabelColor: Color,
    ): ChipColors = Material3FilterChipDefaults.filterChipColors(
        containerColor = backgroundColor,
        labelColor = labelColor,
        selectedContainerColor = selectedBackgroundColor,
        selectedLabelColor = selectedLabelColor,
    )
}
