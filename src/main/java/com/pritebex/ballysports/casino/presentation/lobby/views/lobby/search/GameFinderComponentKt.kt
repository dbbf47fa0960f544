/*
 * Draws a game finder block: a header row with a leading icon, a title and an optional trailing
 * icon, then clickable text cards laid out at most three per row, then a divider.
 * GameFinderComponent reads the config model. It hands the model's onRefresh to the header's
 * trailing-icon slot and the model's item callback to each card, and a tapped card reports back
 * its own text. The card width is computed from the screen width so that three cards fill a row.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.device.AppColors
import app.device.AppTypography
import com.pritebex.ballysports.casino.presentation.util.compose.TextDefault
import com.pritebex.ballysports.casino.presentation.util.deviceSpecificConfigs
import dimens.Dimens
import casino.search.GameFinderConfigModel

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GameFinderComponent(
    modifier: Modifier = Modifier,
    gameFinderConfig: GameFinderConfigModel
) {
    val screenWidth = deviceSpecificConfigs().screenWidth.toFloat()
    val spacing = Dimens.contentSpacing
    // Width of one item when three share the screen width.
    val itemWidth = (screenWidth - 2 * spacing.value) / 3
    Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing)) {
        GameFinderHeader(gameFinderConfig.onRefresh)
        // The 2 * spacing subtracted from the width matches this row's horizontal padding on both
        // sides. For example, a screen width of 360 with 16dp spacing gives (360 - 32) / 3 ≈
        // 109.3dp per card. maxItemsInEachRow caps each row at three cards, so seven items lay out
        // as rows of 3, 3 and 1.
        FlowRow(Modifier.padding(horizontal = spacing), maxItemsInEachRow = 3) {
            for (item in gameFinderConfig.finderItemList) {
                // The width is applied outside the item's own modifiers, so the item's outer
                // padding falls inside this width and forms the gaps between cards.
                GameFinderItem(Modifier.width(itemWidth.dp), item, gameFinderConfig.onGameFinderItemClick)
            }
        }
        Divider(color = AppColors.cardBackground)
    }
}

@Composable
fun GameFinderHeader(
    onBackButtonClick: (() -> Unit)?
) {
    val spacing = Dimens.contentSpacing
    Row(
        Modifier.fillMaxWidth().padding(horizontal = spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconPadding = Dimens.innerPadding
        Icon(
            painterResource(2131231378),
            stringResource(2131953077),
            Modifier.padding(end = iconPadding),
            tint = AppColors.iconTint
        )
        // weight(1f) gives the title all the width left over by the icons, which pushes the
        // trailing icon to the row's end.
        TextDefault(
            stringResource(2131952363),
            Modifier.weight(1f).padding(horizontal = iconPadding),
            textAlign = TextAlign.Start,
            style = AppTypography.titleStyle
        )
        // A null callback hides the trailing icon, leaving only the leading icon and the title.
        if (onBackButtonClick != null) {
            Icon(
                painterResource(2131231483),
                stringResource(2131952885),
                Modifier.padding(horizontal = spacing).clickable { onBackButtonClick.invoke() }
            )
        }
    }
}

@Composable
fun GameFinderItem(
    modifier: Modifier = Modifier,
    item: String,
    onSelected: (String) -> Unit
) {
    val outerPadding = Dimens.itemMargin
    val horizontalPadding = Dimens.contentSpacing
    val verticalPadding = Dimens.innerPadding
    // The click area is the caller's modifier; the padding and the card colour are chained after
    // it, so the gap around the card is clickable too.
    Box(
        modifier
            .clickable { onSelected.invoke(item) }
            .padding(outerPadding, outerPadding)
            .clip(RoundedCornerShape(_spacing.dp))
            .background(AppColors.cardBackground)
            .padding(horizontalPadding, verticalPadding),
        contentAlignment = Alignment.Center
    ) {
        // The Box already pads its content, so this extra padding insets the label by twice the
        // horizontal and vertical padding.
        Text(item, Modifier.padding(horizontalPadding, verticalPadding), style = AppTypography.labelStyle)
    }
}

/**
 * The corner radius, in dp, of every item background in this file.
 */
val _spacing: Float = 8f
