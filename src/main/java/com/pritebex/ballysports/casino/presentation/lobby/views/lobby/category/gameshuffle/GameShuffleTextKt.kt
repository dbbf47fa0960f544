/*
 * Shows the game shuffle heading either as a remote logo image or, when there is no logo URL, as
 * uppercase title text. The text version stacks two copies of the same string in a centred Box, a
 * white filled layer and a stroked layer on top, to give an outlined heading.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import app.device.AppColors
import app.device.AppTypography
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import com.pritebex.ballysports.casino.presentation.util.createImageRequest
import com.pritebex.ballysports.casino.presentation.util.compose.TextDefault

@Composable
fun GameShuffleLogoText(
    logoUrl: String?,
    gameShuffleTitle: String,
    questionMarkContentDescription: String
) {
    // Null and empty URLs both fall through to the text heading.
    if (!logoUrl.isNullOrEmpty()) {
        // The logo takes 60% of the available width and is scaled to fit without cropping.
        AsyncImage(
            model = createImageRequest(LocalContext.current, logoUrl),
            contentDescription = questionMarkContentDescription,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth(0.6f)
        )
    } else {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The filled layer is composed first, so the stroked copy lands on top of it.
            TextDefault(
                gameShuffleTitle.uppercase(),
                style = AppTypography.noteStyle.copy(color = Color(AppColors.white.toULong()))
            )
            // Outline drawn over the filled title
            TextDefault(
                gameShuffleTitle.uppercase(),
                style = AppTypography.noteStyle.copy(
                    color = Color(AppColors.onDarkPurple.toULong()),
                    drawStyle = titleShadow
                )
            )
        }
    }
}

/**
 * A 2-pixel stroke with rounded joins, used as a drawStyle so the text is outlined rather than
 * filled.
 */
private val titleShadow =
    Stroke(width = 2f, join = StrokeJoin.Round)
