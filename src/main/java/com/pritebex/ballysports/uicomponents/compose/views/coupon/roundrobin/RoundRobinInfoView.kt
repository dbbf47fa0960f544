/*
 * Shows the round robin info dialog: RoundRobinInfoView stacks a header row (title, subtitle,
 * close icon), three paragraphs and then RoundRobinInfoTable, all in one vertical scroll.
 * RoundRobinInfoTable walks RoundRobinTableData.entries in order, picks header or body colors for
 * each entry and hands its resources to TableRow. TableRow draws one fixed-height row of two or
 * three weighted text columns split by vertical dividers. Colors and fonts come from
 * LocalBallyColorsPalette and LocalBallyTypography, read inside each composable.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.typography.ComposeColors
import app.typography.ComposeDimens
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.textDefault as BaseText
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable as onClick
import qa.DesignDimens
/**
 * Draws the table inside a rounded 1 dp border; the clip and the border share
 * DesignDimens.cornerRadius, so row backgrounds are cut to the same corners the border follows.
 */
@Composable
fun RoundRobinInfoTable() {
    val colors = LocalBallyColorsPalette.current
    val fonts = LocalBallyTypography.current
    // The table roles on the palette's terrain group (in a preview the local's default palette).
    val palette = colors.terrainPalettes
    // One color serves the outer border, the body rows' vertical dividers and the horizontal
    // dividers between body rows.
    val borderColor = Color(palette.terrainLightBorder.toULong())
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(DesignDimens.cornerRadius))
            .border(1.dp, borderColor, RoundedCornerShape(DesignDimens.cornerRadius))
    ) {
        // The first entry is styled as the header row. Horizontal dividers go only between body
        // rows, because the outer border already closes the bottom and the header color sets the
        // header apart.
        RoundRobinTableData.entries.forEachIndexed { index, data ->
            val shapeTop = index == 0
            // True only for the last entry, which is index 3 of the four entries; with a single
            // entry, index 0 would be both top and bottom.
            val shapeBottom = (index == RoundRobinTableData.entries.size - 1)
            val backgroundColor = if (shapeTop) {
                Color(palette.terrainDarkBg04.toULong())
            } else {
                Color(palette.terrainLightBg01.toULong())
            }
            // Header columns are split with the dark divider color; body rows reuse the border
            // color.
            val dividerColor = if (shapeTop) {
                Color(palette.terrainDarkDivider.toULong())
            } else {
                borderColor
            }
            val textStyle = if (shapeTop) {
                // The header and body rows share the table font and differ only in text color.
                fonts.bodySmall.copy(color = Color(palette.terrainDarkTextCreative.toULong()))
            } else {
                fonts.bodySmall.copy(color = Color(palette.terrainLightTextPrimary.toULong()))
            }
            // Arguments go by position: the three resources, then background, divider color and
            // text style. Every entry sets a third resource, so every row takes TableRow's
            // three-column layout.
            TableRow(
                data.firstColumnRes,
                data.secondColumnRes,
                data.thirdColumnRes,
                backgroundColor,
                dividerColor,
                textStyle,
            )
            // With four entries, dividers follow indexes 1 and 2 only, giving two lines among the
            // three body rows.
            if (!shapeTop && !shapeBottom) {
                HorizontalDivider(color = borderColor)
            }
        }
    }
}

/**
 * The dialog content; onDismissRequest runs only from a tap on the header's icon. The caller's
 * modifier is applied first, outside the width, background and clip.
 */
@Composable
fun RoundRobinInfoView(modifier: Modifier = Modifier, onDismissRequest: () -> Unit) {
    val colors = LocalBallyColorsPalette.current
    val fonts = LocalBallyTypography.current
    val scrollState = rememberScrollState()
    // IntrinsicSize.Max takes the dialog's width from its content's widest intrinsic width;
    // children that fill the width, such as the header row and the table rows, stretch to it.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .background(Color.Unspecified, RoundedCornerShape(DesignDimens.dialogPadding))
            .clip(RoundedCornerShape(DesignDimens.dialogPadding)),
    ) {
        // The header sits inside the scroll area, so it scrolls together with the body text and
        // table.
        Column(Modifier.verticalScroll(scrollState)) {
            // SpaceBetween keeps the title block at the start and the icon at the end of the
            // full-width header.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .background(ComposeColors.dialogHeader)
                    .fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier.padding(
                        start = DesignDimens.cornerRadius,
                        top = DesignDimens.headerTopPadding,
                        bottom = DesignDimens.cornerRadius
                    )
                ) {
                    BaseText(
                        text = stringResource(2131952937),
                        style = fonts.modalTitle
                            .copy(color = Color(colors.terrainPalettes.terrainDarkTextPrimary.toULong()))
                    )
                    BaseText(
                        text = stringResource(2131952941),
                        style = fonts.body
                            .copy(color = Color(colors.terrainPalettes.terrainDarkTextCreative.toULong()))
                    )
                }
                // tint = Color.Unspecified draws the drawable in its own colors; the icon has no
                // content description.
                Icon(
                    painter = painterResource(2131231376),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = DesignDimens.cornerRadius)
                        .onClick(onDismissRequest),
                    tint = Color.Unspecified
                )
            }
            // spacedBy puts DesignDimens.dialogPadding between the three texts and the table, and
            // the same value pads the block on every side.
            Column(
                verticalArrangement = Arrangement.spacedBy(DesignDimens.dialogPadding),
                modifier = Modifier.padding(DesignDimens.dialogPadding)
            ) {
                // The first and third paragraphs use the body style, the second bodySecondary.
                BaseText(
                    text = stringResource(2131952956),
                    textAlign = TextAlign.Start,
                    style = ComposeTextStyles.body
                )
                BaseText(
                    text = stringResource(2131952947),
                    textAlign = TextAlign.Start,
                    style = ComposeTextStyles.bodySecondary
                )
                BaseText(
                    text = stringResource(2131952936),
                    textAlign = TextAlign.Start,
                    style = ComposeTextStyles.body
                )
                RoundRobinInfoTable()
            }
        }
    }
}


/**
 * Draws one table row. backgroundDrawable is read as the third column's string resource, return1
 * is the row background, return2 the divider color and color the text style; a null
 * backgroundDrawable gives two columns.
 */
@Composable
fun TableRow(
    committed: Int,
    tobeWon: Int,
    @StringRes backgroundDrawable: Int? = null,
    return1: Color = Color.Unspecified,
    return2: Color,
    color: TextStyle = ComposeTextStyles.bodySecondary,
) {
    // With a third column the first resource gets its own narrow column.
    val hasThirdColumn = backgroundDrawable != null
    // Weights sum to 1 in both layouts: 0.1 + 0.7 + 0.2 with a third column, 0.8 + 0.2 without.
    // Row shares out the width left after the dividers.
    val firstWeight = if (hasThirdColumn) 0.1f else null
    val middleWeight = if (hasThirdColumn) 0.7f else 0.8f
    val firstText = if (hasThirdColumn) committed else null
    // A three-resource row (a, b, c) draws a | b | c; a two-resource row (a, b) draws a | b, with
    // a in the wide middle column.
    val middleText = if (hasThirdColumn) tobeWon else committed
    // Without a third resource, tobeWon moves into the last column.
    val lastText = backgroundDrawable ?: tobeWon
    // The height is fixed at ComposeDimens.rowHeight, so rows do not grow with their text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(ComposeDimens.rowHeight)
            .background(return1),
    ) {
        // Both values are non-null exactly when there is a third column; checking both smart-casts
        // them for weight and stringResource.
        if (firstWeight != null && firstText != null) {
            BaseText(
                text = stringResource(firstText),
                modifier = Modifier
                    .weight(firstWeight)
                    .padding(horizontal = ComposeDimens.spacingSmall),
                style = color
            )
            // The divider is drawn only together with the first column, so two-column rows get
            // exactly one divider.
            VerticalDivider(color = return2)
        }
        BaseText(
            text = stringResource(middleText),
            modifier = Modifier
                .padding(start = ComposeDimens.spacingMedium, end = ComposeDimens.spacingSmall)
                .weight(middleWeight),
            textAlign = TextAlign.Start,
            style = color
        )
        // This divider appears in both layouts, between the middle and last columns.
        VerticalDivider(color = return2)
        // The last column takes weight 0.2 in both layouts, whichever resource fills it.
        BaseText(
            text = stringResource(lastText),
            modifier = Modifier
                .weight(0.2f)
                .padding(horizontal = ComposeDimens.spacingSmall),
            style = color
        )
    }
}
