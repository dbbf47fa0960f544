/*
 * Shows a centered, uppercase no-live-events message in a full-width lazy list item whose height
 * is fixed at AppSpacing.sectionSpacing rather than sized by the text.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.pritebex.ballysports.uicomponents.compose.textDefault
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R

@Composable
fun LazyItemScope.NoLiveEventView() {
    // The testTag lets UI tests find this box by its tag instead of by its localized text.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(AppSpacing.sectionSpacing)
            .testTag("Page_switcher_subtitle_text"),
        contentAlignment = Alignment.Center,
    ) {
        // copy() keeps every other emphasizedLabel attribute and only sets letterSpacing to 1.sp.
        textDefault(
            text = stringResource(id = R.string.no_live_event_available_in_to_show).uppercase(),
            textStyle = ComposeTextStyles.emphasizedLabel.copy(
                letterSpacing = 1.sp
            ),
        )
    }
}
