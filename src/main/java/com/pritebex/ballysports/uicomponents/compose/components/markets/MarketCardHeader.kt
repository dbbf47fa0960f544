package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.components.rotatableChevronIcon
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.ModifierUtils
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation
import dimens.Dimens
import tokens.Palette
import tokens.TextStyles

/**
 * Draws the market title, an optional combinable icon and a chevron that follows the expanded
 * state. The whole row calls onClick (a null onClick leaves the row without a click).
 */
@Composable
fun MarketCardHeader(
    onClick: (() -> Unit)?,
    expanded: Boolean = false,
    title: String?,
    combinable: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The header's edge line: a 1 dp line in headerEdge along the top edge (the -90 degree edge).
    val edge = modifier.fillMaxWidth().drawBehind {
        drawLine(Palette.headerEdge, Offset(0f, 0f), Offset(size.width, 0f), 1.dp.toPx())
    }
    Box(modifier = edge.semantics(properties = MarketCardHeaderSemantics)) {
        Row(
            modifier = ModifierUtils.optionalClickableComposed(
                Modifier.padding(horizontal = Dimens.spacingSmall, vertical = Dimens.spacingMedium).fillMaxWidth(),
                onClick
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // maxLines is 1 while expanded and Int.MAX_VALUE while collapsed.
            textDefault(
                text = title.orEmpty(),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = if (expanded) 1 else Int.MAX_VALUE,
                style = TextStyles.marketTitle,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The combinable icon is drawn only for combinable markets. The chevron after it
                // always is.
                if (combinable) {
                    Icon(painterResource(2131231526), null, tint = Palette.iconTint)
                }
                rotatableChevronIcon(
                    size = Dimens.iconSize, tint = Palette.accent, orientation = ChevronOrientation.DOWN,
                    enabled = expanded,
                )
            }
        }
    }
}
