/*
 * Renders the main card of a game info screen from one GameInfoComposableData: a header, the
 * title, tiles for bet limits and optionally RTP and volatility, and an HTML body.
 * GameInfoMainCardComponent stacks these in a Column with large gaps and calls
 * GameAttributesComponent, which builds each tile through GameAttributesButton. All colors come
 * from gameInfoData.gameInfoStyle; each numeric field goes through toULong() into Color(ULong), so
 * it must hold Compose's packed 64-bit color value (as from Color.value), not a plain ARGB int.
 * Link taps in the body are handed to urlCallBack.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo.screen.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import dimens.AppDimensions
import androidx.compose.ui.graphics.Color
import app.device.AppTypography
import app.game.GameInfoComposableData
import com.pritebex.ballysports.R
import com.pritebex.ballysports.casino.presentation.gameinfo.screen.gameInfoBorderWidth
import com.pritebex.ballysports.casino.presentation.gameinfo.screen.gameInfoHorizontalPadding
import com.pritebex.ballysports.casino.presentation.gameinfo.screen.header.HeaderComponent
import com.pritebex.ballysports.casino.presentation.util.compose.TextDefault
import com.pritebex.ballysports.uicomponents.compose.HtmlText

/**
 * Draws one rounded, bordered tile with the label, a small gap and the value centered in a row,
 * and an optional icon first. The container, border, label and value colors come from
 * gameInfoStyle, so any color already set in labelStyle or valueStyle is replaced.
 */
@Composable
fun GameAttributesButton(modifier: Modifier,
                         label: String,
                         @DrawableRes icon: Int? = null,
                         value: String,
                         labelStyle: TextStyle = AppTypography.hint,
                         valueStyle: TextStyle = AppTypography.titleMediumDarkPurpleMedium,
                         gameInfoData: GameInfoComposableData){
    val gameInfoStyle = gameInfoData.gameInfoStyle
    Card (
        modifier = modifier,
        shape = RoundedCornerShape(AppDimensions.spacingMedium),
        colors = CardDefaults.cardColors(containerColor = Color(gameInfoStyle.gameAttributesContainerColor.toULong())),
        border = BorderStroke(gameInfoBorderWidth, Color(gameInfoStyle.borderColor.toULong())),
    ){

        Row(modifier = Modifier
                .fillMaxWidth(1f)
                .padding(vertical = AppDimensions.spacingMedium),
            horizontalArrangement = Arrangement.Center) {
            // When icon is null, no Image is emitted, so its offset and end padding do not apply
            // and the label starts the row.
            icon?.let{
                // offset shifts the icon down by spacingExtraSmall at draw time without changing
                // its measured size. The end padding keeps it apart from the label.
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(y = AppDimensions.spacingExtraSmall)
                        .padding(end = AppDimensions.spacingSmall)
                        )
            }
            // copy keeps the font settings of the given style and swaps in only the color from
            // gameInfoStyle.
            TextDefault(text = label,
                style = labelStyle.copy(color = Color(gameInfoStyle.gameAttributesLabelColor.toULong())))
            Spacer(modifier = Modifier.width(AppDimensions.spacingSmall))
            TextDefault(text = value, style = valueStyle.copy(color = Color(gameInfoStyle.gameAttributesValueColor.toULong())))
        }
    }

}
/**
 * Emits the min/max bet row every time and the RTP/volatility row only when showRtpVolatility is
 * true. Both rows are emitted straight into the caller's layout with no wrapping container, so
 * inside a Column they stack vertically.
 */
@Composable
fun GameAttributesComponent(gameInfoData: GameInfoComposableData) {
    val mediumGap = AppDimensions.spacingMedium
    Row(modifier = Modifier
            .padding(horizontal = gameInfoHorizontalPadding)
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween) {
        // Both tiles have weight(1f), so they split the width left after the fixed Spacer. For
        // example, with 320 of row content and a 16 gap, each tile gets 152.
        GameAttributesButton(modifier = Modifier.weight(1f),
            label = gameInfoData.minBetLabel,
            value = gameInfoData.minBet,
            gameInfoData = gameInfoData
        )
        Spacer(modifier = Modifier.width(mediumGap))
        GameAttributesButton(modifier = Modifier.weight(1f),
            label = gameInfoData.maxBetLabel,
            value = gameInfoData.maxBet,
            gameInfoData = gameInfoData
        )
    }
    if (gameInfoData.showRtpVolatility) {
        Spacer(modifier = Modifier.height(mediumGap))
        Row(modifier = Modifier.padding(horizontal = gameInfoHorizontalPadding)) {
            // Only this row passes icons, so the bet tiles never show one.
            GameAttributesButton(modifier = Modifier.weight(1f),
                label = gameInfoData.rtpLabel,
                value = gameInfoData.rtp,
                icon = R.drawable.ic_active,
                gameInfoData = gameInfoData
            )
            Spacer(modifier = Modifier.width(mediumGap))
            GameAttributesButton(
                modifier = Modifier.weight(1f),
                label = gameInfoData.volatilityLabel,
                value = gameInfoData.volatility,
                icon = R.drawable.ic_meter,
                gameInfoData = gameInfoData
            )
        }
    }

}

/**
 * isExpanded drives two things: the header gets compact = !isExpanded, and the title's line cap is
 * 5 when expanded and 3 when collapsed. Only one HeaderComponent is emitted in either state.
 */
@Composable
fun GameInfoMainCardComponent(modifier: Modifier = Modifier,
                              isExpanded: Boolean = false,
                              gameInfoData: GameInfoComposableData,
                              onClose: (() -> Unit)? = null,
                              urlCallBack: (String) -> Unit
) {
    val largeGap = AppDimensions.spacingLarge
    val gameInfoStyle = gameInfoData.gameInfoStyle

    Column(
        modifier = modifier
    ) {

        // A collapsed card gets the compact header. onClose defaults to null.
        HeaderComponent(
            compact = !isExpanded,
            gameInfoData.imageUrl,
            Color(gameInfoStyle.mainContentBackground.toULong()),
            onClose = onClose
        )

        Spacer(modifier = Modifier.height(largeGap))

        // With maxLines, a long game title is cut off after 3 lines on the collapsed card and
        // after 5 lines on the expanded card.
        TextDefault(
            text = gameInfoData.title,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = gameInfoHorizontalPadding,
                ),
            color = Color(gameInfoStyle.titleColor.toULong()),
            maxLines = if (isExpanded) { 5 }else{ 3 },
            style = AppTypography.h3DarkPurpleMedium

        )
        Spacer(modifier = Modifier.height(largeGap))
        // When showRtpVolatility is false, only the bet row sits between these two large spacers.
        GameAttributesComponent(gameInfoData)
        Spacer(modifier = Modifier.height(largeGap))
        // content is parsed as HTML, and a tapped link's string goes to urlCallBack. The text is
        // justified and colored with mainTextColor.
        HtmlText(
            text = gameInfoData.content,
            modifier = Modifier
                .padding(
                    horizontal = gameInfoHorizontalPadding,
                ),
            urlCallback = urlCallBack,
            style = TextStyle(
                color = Color(gameInfoStyle.mainTextColor.toULong()),
                textAlign = TextAlign.Justify
            )
        )
        Spacer(modifier = Modifier.height(largeGap))
    }
}
