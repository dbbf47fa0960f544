/*
 * Compose pieces for a casino lobby: a game tile that shows cached artwork with tag chips and an
 * optional jackpot badge, a filter top bar with a close action, a category header with an optional
 * tinted icon and an uppercased title, a button that is enabled only when some games match, and a
 * small info icon sized from a tile dimension. Each function is stateless and sends user actions
 * up through the callbacks it is given. Backgrounds come from LocalBallyColorsPalette, whose
 * packed values are turned into a Color through toULong.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.casino.presentation.PresentationGame
import app.casino.presentation.PresentationLobbyHeader
import app.device.AppColors
import app.device.AppDimens
import app.device.AppTypography
import app.spacing.Spacing
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.pritebex.ballysports.R
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameTagComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.jackpotcomponent.JackpotComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.compositionlocal.LocalCachedImageLoader
import com.pritebex.ballysports.casino.presentation.util.compose.TextDefault
import com.pritebex.ballysports.casino.presentation.util.createImageRequest
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette

/**
 * Draws the info drawable at a fifth of the given size, so a size of 150.0 gives 30.dp. Because
 * padding comes before size in the chain, the icon keeps its full size and the padding is added
 * around it. The SrcIn black tint recolours every opaque pixel black, and the 0.7 alpha softens
 * it.
 */
@Composable
public fun GameInfoIcon(
    modifier: Modifier,
    size: Double
) {
    Image(
        painterResource(R.drawable.game_info_icon),
        "Game Info Icon",
        modifier.padding(AppDimens.iconPadding).size((size / 5).dp),
        alpha = 0.7f,
        colorFilter = ColorFilter.tint(Color.Black, BlendMode.SrcIn)
    )
}

/**
 * Fills its box with the game artwork, lays the non-null tags along the top edge and adds a
 * jackpot badge only when the game has a jackpot amount. The caller's modifier is passed on to the
 * image, each tag, the jackpot box and the jackpot component, so any size or padding in it applies
 * at every one of these levels.
 */
@Composable
public fun GameTile(
    modifier: Modifier,
    lobbyGame: PresentationGame,
    imgUrl: String,
    detailedImgUrl: String?,
    onClick: ((String) -> Unit)?,
    onJackpotClick: ((String) -> Unit)?
) {
    // Without a detailed image the placeholder is a drawable, otherwise the plain image stands in until it loads
    val placeholder = if (detailedImgUrl == null) {
        painterResource(R.drawable.lobby_category_placeholder)
    } else {
        rememberAsyncImagePainter(createImageRequest(LocalContext.current, imgUrl))
    }
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
        // The detailed URL wins when present: with imgUrl "a" and detailedImgUrl "b", "b" is
        // requested and the painter built from "a" is shown until it loads or if it fails.
        val imageData = detailedImgUrl ?: imgUrl
        AsyncImage(
            createImageRequest(LocalContext.current, imageData),
            "banner",
            LocalCachedImageLoader.current,
            modifier.fillMaxSize(),
            placeholder = placeholder,
            error = placeholder,
            contentScale = ContentScale.Crop
        )
        Row(Modifier.align(Alignment.TopStart)) {
            // Null tags are skipped, and the rest appear left to right in list order.
            for (tag in lobbyGame.gameTags.filterNotNull()) {
                gameTagComponent(tag, modifier.padding(start = Spacing.large, top = Spacing.small))
            }
        }
        // The badge depends on jackpotAmount alone, so a game with a live amount but no static
        // amount shows no badge.
        val jackpotAmount = lobbyGame.jackpotAmount
        if (jackpotAmount != null) {
            Box(modifier.padding(Spacing.large), contentAlignment = Alignment.TopStart) {
                // A non-null live amount replaces the static one. Otherwise the static
                // jackpotAmount is shown.
                val amount = lobbyGame.currentJackpotAmount.value ?: jackpotAmount
                // Both nullable callbacks are passed through unchanged, so this tile does no click
                // handling of its own.
                JackpotComponent(
                    modifier,
                    lobbyGame.jackpotIconContentDescription,
                    lobbyGame.launchCode,
                    amount,
                    lobbyGame.jackpotBackgroundColor,
                    lobbyGame.jackpotBackgroundColorVariant,
                    onClick,
                    onJackpotClick
                )
            }
        }
    }
}

/**
 * A full-width bar of fixed height that shows the filter title and a close icon, both in black.
 */
@Composable
public fun GamesFilterTopAppBarComponent(
    modifier: Modifier = Modifier,
    filterGamesText: String,
    closeGameFilterIconContentDescription: String,
    onClose: () -> Unit
) {
    val colors = LocalBallyColorsPalette.current
    Row(
        modifier
            .fillMaxWidth()
            .background(Color(colors.creativePalettes.creativePrimaryPalettes.creativePrimaryBg01.toULong()))
            .height(AppDimens.topAppBarHeight)
            .padding(Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title fills whatever width the close icon leaves.
        Text(
            filterGamesText,
            Modifier.weight(1f),
            textAlign = TextAlign.Start,
            style = AppTypography.titleSmall.copy(color = Color.Black, fontWeight = FontWeight.SemiBold)
        )
        // Tapping the icon calls onClose. The bar does not hide itself, so the caller decides what
        // closing means.
        Icon(
            painterResource(R.drawable.casino_ic_close),
            closeGameFilterIconContentDescription,
            Modifier.clickable { onClose() },
            Color.Black
        )
    }
}

/**
 * Shows the category header as one full-width row with the palette background.
 */
@Composable
public fun LobbyHeaderContent(
    headerContent: PresentationLobbyHeader?
) {
    val ballyColorsPalette = LocalBallyColorsPalette.current
    // A null header draws nothing.
    if (headerContent != null) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(Color(ballyColorsPalette.creativePalettes.creativePrimaryPalettes.creativePrimaryBg01.toULong())),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconUrl = headerContent.iconUrl
            if (iconUrl != null) {
                // A 30f square icon with small start padding, tinted gray like the title.
                // Both painters are built from the same casino drawable, so loading and failure
                // look identical.
                val gray = Color(AppColors.lightGray.toULong())
                AsyncImage(
                    createImageRequest(LocalContext.current, iconUrl),
                    "Lobby icon",
                    Modifier.padding(start = Spacing.small).size(30.dp),
                    placeholder = painterResource(R.drawable.ic_round_casino),
                    error = painterResource(R.drawable.ic_round_casino),
                    contentScale = ContentScale.FillHeight,
                    colorFilter = ColorFilter.tint(gray, BlendMode.SrcIn)
                )
            }
            // Kotlin's uppercase() uses the invariant locale, so the title is the same on every
            // device language.
            val title = headerContent.title.uppercase()
            TextDefault(
                title,
                Modifier.padding(start = Spacing.small),
                style = AppTypography.titleLarge.copy(color = Color(AppColors.lightGray.toULong()))
            )
        }
    }
}

/**
 * A full-width button for showing the filtered games. Its label is the text the caller passes in,
 * not something built from numberOfGames.
 */
@Composable
public fun ShowGamesButtonComponent(
    numberOfGames: Int,
    showNumberOfGamesText: String,
    onClick: () -> Unit
) {
    val small = Spacing.small
    // Only a positive count enables the button: 0 disables it and 3 enables it.
    val enabled = numberOfGames > 0
    // This is the Material (not Material3) Button, and the first argument of buttonColors sets its
    // background colour.
    Button(
        { onClick() },
        Modifier.fillMaxWidth().padding(small),
        enabled = enabled,
        shape = RoundedCornerShape(small),
        colors = ButtonDefaults.buttonColors(
            Color(LocalBallyColorsPalette.current.creativePalettes.creativePrimaryPalettes.creativePrimaryBg01.toULong())
        )
    ) {
        Text(showNumberOfGamesText)
    }
}
