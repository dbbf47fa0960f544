/*
 * Shows a modal card that announces the daily free games and is driven by a nullable StateFlow of
 * popup data. Each emission recomposes the card, and a null value removes it entirely. The card
 * stacks an optional logo with an optional start-time overlay, an optional title, an optional
 * message and a close button. Closing only calls the supplied callback, so the caller must emit
 * null to make the card go away.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.dailyfreegamespopup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import app.casino.presentation.DailyFreeGamesPopupData
import dimens.Dimens
import app.palette2.CreativePalettes
import app.palette2.TerrainPalettes
import coil.compose.AsyncImage
import colors.PopupColors
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.compositionlocal.LocalCachedImageLoader
import com.pritebex.ballysports.casino.presentation.util.createImageRequest
import com.pritebex.ballysports.casino.presentation.util.compose.BallyColouredButton
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import kotlinx.coroutines.flow.StateFlow

/**
 * The main dialog displaying the daily free games.
 */
@Composable
fun DailyFreeGamesPopup(data: StateFlow<DailyFreeGamesPopupData?>, onClose: () -> Unit) {
    // The local name shadows the parameter. When the flow holds null the composable returns before
    // emitting any layout, so nothing is drawn, not even the dimmed backdrop.
    val data = data.collectAsState().value ?: return
    // Both palettes are read from the same composition local. Their colour values are later
    // converted to ULong and passed to Color's packed-value constructor, so they must already be
    // in Compose's packed colour form.
    val creativePalettes: CreativePalettes = LocalBallyColorsPalette.current.creativePalettes
    val terrainPalettes: TerrainPalettes = LocalBallyColorsPalette.current.terrainPalettes

    // Full-screen layer that dims the content behind it with 30% black and centres the card.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(enabled = false) {},
        contentAlignment = Alignment.Center,
    ) {
        // The card spans the width minus horizontal spacing on each side.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacing),
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = PopupColors.background),
        ) {
            // spacedBy puts gaps only between the children that are actually emitted, so skipped
            // null fields leave no empty space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.spacing),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The whole image block, including the start-time text, is emitted only when
                // logoUrl is non-null.
                data.logoUrl?.let {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    ) {
                        // FillWidth scales the image to the card width and lets its aspect ratio
                        // set the height, which wrapContentHeight on the parent then follows.
                        AsyncImage(
                            model = createImageRequest(LocalContext.current, it),
                            contentDescription = data.freeToPlayLogoContentDescription,
                            imageLoader = LocalCachedImageLoader.current,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(Dimens.cornerRadius)),
                            contentScale = ContentScale.FillWidth,
                        )

                        // A bonusGameStartTime without a logoUrl is never shown, because this text
                        // exists only inside the logo's Box.
                        data.bonusGameStartTime?.let {
                            // Inside the Box this text is drawn on top of the image at its bottom
                            // centre, lifted by the corner radius so it clears the rounded edge.
                            Text(
                                text = it,
                                style = LocalBallyTypography.current.contentTitle,
                                color = Color(terrainPalettes.terrainDarkTextPrimary.toULong()),
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = Dimens.cornerRadius),
                            )
                        }
                    }
                }

                // A null title or message is skipped on its own without affecting the other
                // fields.
                data.title?.let {
                    Text(
                        text = it,
                        style = LocalBallyTypography.current.bodyBold,
                        color = Color(creativePalettes.creativeTertiaryPalettes.creativeTertiaryTextPrimary.toULong()),
                        textAlign = TextAlign.Center,
                    )
                }

                data.message?.let {
                    Text(
                        text = it,
                        style = LocalBallyTypography.current.body,
                        color = Color(creativePalettes.creativeTertiaryPalettes.creativeTertiaryTextPrimary.toULong()),
                        textAlign = TextAlign.Center,
                    )
                }

                // The close button is always shown while data is non-null. Tapping it calls
                // onClose only, so the popup stays visible until the flow emits null.
                BallyColouredButton(
                    text = data.dfgPopupCloseButtonText,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onClose() },
                )
            }
        }
    }
}
