/*
 * Shows one balance row with the title and an info button on the left and the amount on the right.
 * Tapping the button opens a popup that lists the restricted amounts. The button sets a remembered
 * local flag, the popup is composed only while that flag is true, and its dismiss callback clears
 * the flag. The totals, the account state and the link callback pass unchanged to
 * RestrictedBalancePopupContent, which decides what the popup lists.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import app.account.LoggedIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.popup.PritebexPopup
import app.typography.AppSpacing

/**
 * Fixed width passed to PritebexPopup for this popup. It is a public top-level value, so other
 * code can read it.
 */
val popupWidth = 135.dp

@Composable
fun RestrictedBalanceItem(
    modifier: Modifier = Modifier,
    testTag: String,
    accountUiState: LoggedIn,
    balanceAmount: String,
    balanceTitle: String,
    textStyle: TextStyle,
    color: Color,
    bonusTotal: String?,
    playableTotal: String?,
    nonPlayableTotal: String?,
    onHyperLink: (String) -> Unit
) {
    // remember keeps the flag across recompositions but not after the item leaves composition, so
    // an open popup is not restored when the row is composed again.
    var showPopup by remember { mutableStateOf(false) }

    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // weight(1f) gives the title and icon all width the amount text does not need, which
        // pushes the amount to the end of the row.
        Row(
            modifier = Modifier.weight(1f)
        ) {
            ComposeTextUtils.textDefault(
                text = balanceTitle,
                textColor = color,
                textAlign = TextAlign.Start,
                textStyle = textStyle
            )

            IconButton(
                onClick = { showPopup = true },
                modifier = Modifier
                    .height(AppSpacing.detailsButtonHeight)
                    .width(AppSpacing.detailsButtonWidth),
                content = {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null
                    )
                }
            )
        }
        // testTag goes only on the amount text, so UI tests find the value rather than the title.
        ComposeTextUtils.textDefault(
            modifier = Modifier.testTag(testTag),
            text = balanceAmount,
            textColor = color,
            textStyle = textStyle
        )

        if (showPopup) {
            // The popup header reuses balanceTitle, so it matches the label of the row that opened
            // it.
            PritebexPopup(
                width = popupWidth,
                title = balanceTitle,
                onDismissRequest = {
                    showPopup = false
                },
                content = {
                    RestrictedBalancePopupContent(
                        accountUiState = accountUiState,
                        bonusTotal = bonusTotal,
                        playableTotal = playableTotal,
                        nonPlayableTotal = nonPlayableTotal,
                        onHyperLink = onHyperLink
                    )
                }
            )
        }
    }
}
