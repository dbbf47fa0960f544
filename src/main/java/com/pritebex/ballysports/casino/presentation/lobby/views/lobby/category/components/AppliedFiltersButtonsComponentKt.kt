/*
 * Draws one applied-filter chip as a white pill outlined and lettered in the palette's light
 * primary text colour. Its close icon gets an AppliedFiltersClickLambda built from onClick and
 * this chip's filter.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.casino.presentation.LabelProvider
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography

/**
 * One applied filter of the category's filter row: its label and a close icon, which reports the
 * filter to [onClick] (to remove it). Drawn like the applied-filter chips of FilterSortCarouselComponent1.
 */
@Composable
fun AppliedFiltersButtonsComponent(
    modifier: Modifier = Modifier,
    filter: LabelProvider,
    onClick: (LabelProvider) -> Unit,
) {
    // The palette value goes through toULong into Color, so it is read as Compose's packed colour
    // value. The border, the label and the icon all share this one colour.
    val textColor = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightTextPrimary.toULong())
    // The 8dp end padding comes after the caller's modifier and spaces chips set side by side. The
    // 16dp corners and the 1dp border form the pill outline.
    Surface(
        modifier = modifier.padding(end = 8.dp),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, textColor),
        color = Color.White,
    ) {
        Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // Only the 16dp close icon is clickable; a tap on the label text does nothing.
            Text(text = filter.label, color = textColor, style = LocalBallyTypography.current.filterNameTextStyle)
            // The filter's label serves as the icon's content description.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = filter.label,
                tint = textColor,
                modifier = Modifier.padding(start = 4.dp).size(16.dp).clickable(onClick = AppliedFiltersClickLambda(onClick, filter)),
            )
        }
    }
}
