/*
 * Renders toast messages in Compose. ListToastView keeps only the ToastVisibleState entries from a
 * mixed list and passes them to ListToastViewItems inside a spaced, lazily composed column.
 * ToastView draws one toast as a rounded, coloured row with an icon and up to five lines of text.
 * The toast's colours, paddings, icon and test tag all come from the ToastResources passed in, and
 * an optional count adds a received suffix to its text.
 */
package com.pritebex.ballysports.uicomponents.compose.views.toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.fullstory.compose.fsUnmask
import androidx.compose.ui.res.painterResource as painterFor
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import app.odds.ToastResources
import app.glide.ToastVisibleState

@Composable
fun ListToastView(toastList: List<Any>)
{
    // Items of any other type are dropped without notice, and when none are left nothing is
    // composed, so no empty column takes up the top padding.
    val toastColumnList = toastList.filterIsInstance<ToastVisibleState>()
    if (toastColumnList.isEmpty()) return

    LazyColumn(modifier = Modifier
        .fsUnmask()
        .fillMaxWidth()
        .padding(top = AppSpacing.topSpacing), verticalArrangement = Arrangement.spacedBy(AppSpacing.defaultSpacing)
    )
    {
        ListToastViewItems(toastColumnList)
    }
}

@Composable
fun ToastView(toast: ToastResources, appendString: Int? = null) {
    // A count of 1 adds the singular suffix. Any other non-null count, including 0, adds the
    // plural suffix formatted with that count, so 3 fills the plural string with 3. A null count
    // leaves the text unchanged.
    val toastText =
        if (appendString == 1) toast.text + stringResource(R.string.one_received_asterisk)
        else if (appendString != null) toast.text + stringResource(R.string.more_received_asterisk, appendString)
        else toast.text

    Row (
        modifier = Modifier
            .fillMaxWidth()
            .background(toast.backgroundColour, RoundedCornerShape(AppSpacing.defaultSpacing))
            .padding(horizontal = AppSpacing.defaultSpacing, vertical = toast.containerVerticalPadding)
            .testTag(toast.testTag),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.defaultSpacing),
        verticalAlignment = Alignment.CenterVertically
    ){
        // The icon has no content description, and its width also uses iconHeight, so it is drawn
        // square.
        Image(
            painter = painterFor(toast.icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = toast.iconTopPadding)
                .align(Alignment.CenterVertically)
                .height(toast.iconHeight)
                .width(toast.iconHeight)
        )
        ComposeTextUtils.textDefault(
            text = toastText,
            color = toast.textColour,
            maxLines = 5,
            textStyle = ComposeTextStyles.toolbarTitle
        )

    }
}
