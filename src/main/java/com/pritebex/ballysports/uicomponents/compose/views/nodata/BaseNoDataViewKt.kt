/*
 * Builds an empty-content section as a full-width column with its children centered horizontally.
 * Above, it shows an optional title, an optional message and the caller's button content. Below,
 * it shows either a spinner or a quick-links block. BaseNoDataView passes its buttonContent lambda
 * through TopContentView, so that content draws inside the inner column after the texts. No state
 * is kept, and showEmptyState alone picks the bottom element on each recomposition.
 */
package com.pritebex.ballysports.uicomponents.compose.views.nodata

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import app.search.model.Grid
import app.dialog2.QuickLinksItemData
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.components.quicklink.QuickLinksItem

import style.NavigationCommand

import java.util.Locale

@Composable
fun BaseNoDataView(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    quickLinkItems: NavigationCommand = Grid(),
    quickLinksItemData: QuickLinksItemData,
    showEmptyState : Boolean,
    buttonContent: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null title or message leaves that text out completely, with no blank line where it
        // would have been.
        TopContentView(
            title = title,
            message = message,
            content = buttonContent
        )

        // A progress indicator takes the place of the quick links while the flag is set
        if (showEmptyState){
            CircularProgressIndicator(color = ColorPalette.divider, strokeWidth = 2.dp)
        }else{
            // When the caller passes nothing, quickLinkItems defaults to a fresh Grid(), which is
            // handed on as the quick-links type.
            QuickLinksItem(quickLinksType = quickLinkItems, data = quickLinksItemData)
        }
    }
}

@Composable
fun TopContentView(
    title: String?,
    message: String?,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Locale.ROOT keeps the upper-casing the same on every device locale, so "No matches"
        // becomes "NO MATCHES".
        if (title != null) {
            textDefault(
                text = title.uppercase(Locale.ROOT),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppSpacing.titleBottom)
                    .testTag("Base_no_data_view_title_text"),
                textStyle = ComposeTextStyles.placeholderHint
            )
        }
        if (message != null) {
            textDefault(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("Base_no_data_view_message_text"),
                textStyle = ComposeTextStyles.sliderValue
            )
        }
        // The content is called last in this start-aligned column, so it sits below the message,
        // and it still draws when both texts are null.
        content()
    }
}
