package com.pritebex.jalvedor.presentation.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import com.pritebex.ballysports.designsystem.theme.LocalThemeColors
import com.pritebex.ballysports.designsystem.theme.LocalThemeTypography
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.HyperlinkText
import app.compliance.DomainResponsibleGamingConfig
import dimens.Dimens
import app.dialog2.HyperlinkTextData

/**
 * Renders the responsible-gambling dialog body — title, subtitle with a hyperlink, and a close icon — for the active [DomainResponsibleGamingConfig] item.
 *
 * Tapping the hyperlink calls [onItemSelected] with the item's navigation path. A `null` item falls back to empty texts.
 *
 * @param onClose lambda to dismiss the dialog.
 * @param item config item whose copy populates the dialog.
 * @param onItemSelected callback invoked when a hyperlink segment is tapped.
 */
internal class RGDialogContent(
    private val onClose: () -> Unit,
    private val item: DomainResponsibleGamingConfig?,
    private val onItemSelected: (String) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // One base modifier serves the row padding, the column and the close icon, so changing
        // it affects all three.
        val baseModifier = Modifier
        val tooltipColors = LocalThemeColors.current.tooltipsPalettes
        val typography = LocalThemeTypography.current

        // Row: text column followed by the close icon
        Row(modifier = baseModifier.padding(Dimens.contentPadding)) {
            // Column: title above the hyperlinked subtitle. The column is emitted inside the row
            // before the icon, so the text sits to the left of the close icon.
            Column(modifier = baseModifier) {
                // A null item or a null title gives an empty string, so the title text is still
                // emitted.
                val title = item?.title.orEmpty()
                ComposeTextUtils.textDefault(
                    text = title,
                    color = Color(tooltipColors.tooltipText.toULong()),
                    style = typography.tooltipTitle,
                )

                val subtitle = item?.subtitle.orEmpty()
                val hyperlinkText = item?.hyperlinkText.orEmpty()
                // This may be null and is passed to HyperlinkTextData unchanged, while the click
                // handler reads item's path again itself.
                val navigationPath = item?.navigationPath
                val linkClickHandler = RGDialogItemClickHandler(
                    item,
                    onItemSelected,
                )
                val textList = listOf(
                    HyperlinkTextData(
                        text = hyperlinkText,
                        path = navigationPath,
                        navigateToWebPage = linkClickHandler,
                    ),
                )
                // The subtitle style and the link style share the tooltip text colour and base
                // typography; the link style is also underlined.
                val textStyle = typography.tooltipText.copy(color = Color(tooltipColors.tooltipText.toULong()))
                HyperlinkText(
                    fullText = subtitle,
                    textStyle = textStyle,
                    hyperlinkTextData = textList,
                    hyperlinkTextStyle = textStyle.copy(textDecoration = TextDecoration.Underline),
                )
            }

            // Close icon dismisses the dialog
            Icon(
                painter = painterResource(2131231381),
                contentDescription = null,
                modifier = baseModifier.clickable(onClick = onClose),
                tint = Color(tooltipColors.tooltipIcon.toULong()),
            )
        }
    }
}
