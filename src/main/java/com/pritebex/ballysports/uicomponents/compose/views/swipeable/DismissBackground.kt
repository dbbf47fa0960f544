/*
 * Builds the label shown behind swiped content: a white icon above a text caption, both centered
 * in a column that fills the available height.
 */
package com.pritebex.ballysports.uicomponents.compose.views.swipeable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.pritebex.ballysports.uicomponents.compose.textDefault
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

@Composable
fun DismissBackground(
    @DrawableRes icon: Int,
    text: String
) {
    // The width is fixed at 105dp, so the label takes the same space whatever the text length, and
    // fillMaxHeight(1f) lets vertical centering use the full parent height.
    Column(
        modifier = Modifier
            .width(105.dp)
            .fillMaxHeight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is tinted white whatever the drawable's own colors, and has no content
        // description, so only the caption below names the action.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = Color.White
        )
        textDefault(
            text = text,
            modifier = Modifier.padding(top = AppSpacing.standard),
            style = ComposeTextStyles.toolbarSubtitle
        )
    }
}
