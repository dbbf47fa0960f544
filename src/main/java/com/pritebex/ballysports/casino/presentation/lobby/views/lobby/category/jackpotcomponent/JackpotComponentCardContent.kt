/*
 * Draws a full-width banner row, centered both ways over a caller-supplied background brush,
 * holding a small award icon and a label tinted in the same dark color. Content is an extension on
 * ColumnScope, so it can only be called from inside a Column's content lambda.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.jackpotcomponent

import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dimens.Dimens
import com.pritebex.ballysports.R
import app.device.AppTypography

internal class JackpotComponentCardContent(private val background: Brush, private val contentDescription: String, val text: String) {
    @Composable
    fun ColumnScope.Content() {
        Row(
            Modifier.background(background).fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // contentDescription is the icon's accessibility label, taken from the constructor.
            Icon(
                painter = painterResource(id = R.drawable.ic_award_purple),
                contentDescription = contentDescription,
                modifier = Modifier
                    .size(12.dp),
                tint = Color(parseColor("#200833"))
            )

            // The padding on every side of the text separates it from the icon and adds height to
            // the row around the 12dp icon.
            Text(
                text = text,
                modifier = Modifier.padding(Dimens.defaultPadding),
                style = AppTypography.buttonMedium.copy(color = Color(parseColor("#200833"))),
            )
        }

    }
}
