/*
 * Draws a full-width rounded info row with a tinted icon beside the description text, its colours
 * defaulting to the app's info palette.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import dimens.Dimens
import styles.AppColors
import styles.TextStyles

/**
 * Needed because testTagsAsResourceId is marked experimental in Compose UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InfoView(
    modifier: Modifier = Modifier,
    iconRes: Int,
    description: String,
    backgroundColor: Color = AppColors.infoBackground,
    iconTint: Color = AppColors.infoIcon
)  {
    // mergeDescendants makes the icon and text one accessibility node, and testTagsAsResourceId
    // lets tests outside Compose find the InfoView_layout tag as a resource id.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(Dimens.small))
            .padding(horizontal = Dimens.medium, vertical = Dimens.large)
            .semantics(mergeDescendants = true) { testTagsAsResourceId = true }
            .testTag("InfoView_layout"),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with no description, and fixed at 22 dp. iconRes must name a
        // vector or raster drawable that painterResource can load.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = iconTint
        )
        // The text is start-aligned, so in a right-to-left layout it lines up on the right.
        PritebexText(
            text = description,
            textAlign = TextAlign.Start,
            style = TextStyles.infoText
        )
    }
}
