/*
 * Draws the header of a bet receipt as a Compose column with three parts: a top row with a success
 * icon, a title and a close icon, then a line with the total wager and return, then a full-width
 * re-add button. The caller supplies the title as a UiText and both totals as ready-made strings.
 * The component holds no state and passes taps straight to its two callbacks.
 */
package com.pritebex.jalvedor.presentation.views.betreceipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable as onTap
import com.pritebex.jalvedor.R
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import titles.CountTitle
import titles.FormattedTitle
import titles.PluralTitle
import uitext.UiText

/**
 * The caller's modifier is applied first, so its size or placement constraints wrap the background
 * and padding added here.
 */
@Composable
fun BetReceiptHeader(
    modifier: Modifier = Modifier,
    onReAddSelections: () -> Unit,
    onClose: () -> Unit,
    title: UiText,
    totalWager: String,
    totalReturn: String,
) {
    // The background comes before the padding, so it fills the padded area too; spacedBy puts
    // contentSpacing between the top row, the totals text and the button.
    Column(
        modifier = modifier
            .background(ColorPalette.headerBackground)
            .padding(
                start = AppSpacing.contentSpacing,
                top = AppSpacing.topPadding,
                end = AppSpacing.contentSpacing,
                bottom = AppSpacing.contentSpacing,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.contentSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the icon-and-title group to the start and the close icon to the far
        // end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // size comes before padding, so the outer box stays iconSize and the 2dp start
                // padding shrinks the drawn image inside it.
                Image(
                    painter = painterResource(R.drawable.bet_summary_success),
                    contentDescription = "Bet placed icon",
                    modifier = Modifier.size(AppSpacing.iconSize).padding(start = 2.dp),
                )
                // PluralTitle and CountTitle pass count twice: once to pick the plural form and
                // once as the format argument.
                textDefault(
                    // Resolves the header text for each kind of title
                    text = when (title) {
                        is PluralTitle -> pluralStringResource(title.resId, title.count, title.count)
                        is FormattedTitle -> stringResource(title.resId, title.first, title.second)
                        is CountTitle -> pluralStringResource(title.resId, title.count, title.count)
                    },
                    style = ComposeTextStyles.headerTitle,
                    modifier = Modifier
                        .padding(start = AppSpacing.contentSpacing)
                        .testTag("Bet_receipt_header_title"),
                )
            }
            // The end padding is applied before the tap modifier, so the tap area covers only the
            // icon inside that padding.
            Image(
                painter = painterResource(R.drawable.ic_dismiss_bet_icon),
                contentDescription = "Close icon",
                modifier = Modifier
                    .padding(end = AppSpacing.endPadding)
                    .onTap { onClose() }
                    .testTag("Bet_receipt_dismiss_button"),
            )
        }
        // The string resource is looked up by a raw integer id, with totalWager and totalReturn
        // filled into its format slots in that order.
        textDefault(
            text = stringResource(2131951711, totalWager, totalReturn),
            modifier = Modifier.testTag("Bet_receipt_wager_and_return"),
            style = ComposeTextStyles.bodyText,
        )
        // onReAddSelections is passed through unchanged as the button's click handler.
        TextButton(
            text = stringResource(2131951706),
            modifier = Modifier
                .height(AppSpacing.buttonHeight)
                .fillMaxWidth()
                .testTag("Bet_receipt_re_add_selections_button"),
            contentColor = ColorPalette.buttonColor,
            onClick = onReAddSelections,
            textStyle = ComposeTextStyles.buttonText,
        )
    }
}
