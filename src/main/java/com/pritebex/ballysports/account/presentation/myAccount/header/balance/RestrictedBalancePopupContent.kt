/*
 * Builds the popup body from three optional totals that arrive as strings. Each total that parses
 * to a positive number becomes a line with a bold dollar amount. The same positive checks pick
 * which account-state captions appear. When no total qualifies, nothing is composed. Otherwise the
 * amount lines, a divider, a question, the captions and a help link stack in one spaced column.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import app.account.LoggedIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.pritebex.ballysports.R
import com.pritebex.ballysports.designsystem.theme.LocalAppTypography
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.compose.components.HyperlinkText
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import androidx.compose.ui.text.style.TextDecoration
import app.dialog2.HyperlinkTextData

@Composable
fun RestrictedBalancePopupContent(
    accountUiState: LoggedIn,
    bonusTotal: String?,
    playableTotal: String?,
    nonPlayableTotal: String?,
    onHyperLink: (String) -> Unit
) {
    // Only amounts greater than zero are listed
    val annotatedStrings = mutableListOf<AnnotatedString>()

    // Null, blank or non-numeric text becomes 0.0 and is skipped. For example "12.50" parses to
    // 12.5 and adds "Cash Balance $12.50", while "0" or "abc" adds nothing.
    if ((bonusTotal?.toDoubleOrNull() ?: 0.0) > 0.0)
        annotatedStrings.add(buildAnnotatedString {
            append("Cash Balance ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                // The string is appended exactly as given, not reformatted, so "5" shows as "$5"
                // and "5.000" as "$5.000".
                append("\$$bonusTotal")
            }
        })

    if ((playableTotal?.toDoubleOrNull() ?: 0.0) > 0.0)
        annotatedStrings.add(buildAnnotatedString {
            append("Casino Bonus ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append("\$$playableTotal")
            }
        })

    if ((nonPlayableTotal?.toDoubleOrNull() ?: 0.0) > 0.0)
        annotatedStrings.add(buildAnnotatedString {
            append("Sports Bonus ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append("\$$nonPlayableTotal")
            }
        })

    // Holds at most two captions: the cash label when bonusTotal is positive, and the bonus label
    // once when either playable or non-playable is positive. For example, only playableTotal "3"
    // yields just the bonus label.
    val captions = buildList {
        if ((bonusTotal?.toDoubleOrNull() ?: 0.0) > 0.0)
            // orEmpty turns a null label into empty text, which still takes a line in the column.
            add(accountUiState.restrictedBalanceCashLabel.orEmpty())

        if ((nonPlayableTotal?.toDoubleOrNull() ?: 0.0) > 0.0 || (playableTotal?.toDoubleOrNull() ?: 0.0) > 0.0)
            add(accountUiState.restrictedBalanceBonusLabel.orEmpty())
    }

    // When every total is missing or not positive, the question, captions and help link are not
    // shown either.
    if (annotatedStrings.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppSpacing.popupItemSpacing)
        ) {
            annotatedStrings.forEach {
                Text(text = it, color = Color.White)
            }

            HorizontalDivider(
                modifier = Modifier.padding(
                    start = AppSpacing.dividerStartPadding,
                    top = AppSpacing.dividerPadding,
                    end = AppSpacing.dividerPadding,
                    bottom = AppSpacing.dividerPadding
                ),
                thickness = AppSpacing.dividerThickness,
                color = Color.White
            )

            Text(
                text = accountUiState.restrictedBalanceQuestion.orEmpty(),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )

            // The lists are filled by the same positive checks, so at least one caption exists
            // here. Two captions become bulleted rows, and one is shown plain without a bullet.
            if (captions.size > 1)
                Column {
                    captions.forEach { string ->
                        Row {
                            Text(text = " \u2022   ", color = Color.White)
                            Text(text = string, color = Color.White)
                        }
                    }
                }
            else if (captions.size == 1)
                Text(text = captions[0], color = Color.White)

            // The R.string.here text inside restrictedBalanceHelpLabel is paired with the
            // help-and-support route path. Its callback forwards the url it receives to
            // onHyperLink.
            HyperlinkText(
                modifier = Modifier.padding(top = AppSpacing.helpLinkTopPadding),
                fullText = accountUiState.restrictedBalanceHelpLabel.orEmpty(),
                hyperlinkTextData = listOf(
                    HyperlinkTextData(
                        stringResource(R.string.here),
                        WebRoute.ACCOUNT_HELP_AND_SUPPORT.path,
                        { url -> onHyperLink(url) }
                    )
                ),
                // The link: the white body text underlined (as ComposeTextStyles.linkStyle underlines its style).
                hyperlinkTextStyle = LocalAppTypography.current.body.copy(color = Color.White, textDecoration = TextDecoration.Underline),
                textStyle = LocalAppTypography.current.body.copy(color = Color.White)
            )
        }
    }
}
