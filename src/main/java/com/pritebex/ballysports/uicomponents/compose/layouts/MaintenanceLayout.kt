/*
 * Shows a full-screen maintenance message from up to four optional parts, in order: header logo,
 * title, description and footer image. The two images load from their URLs. A part is emitted only
 * when its value is non-null. With all four null, the column still fills the screen with the
 * background colour.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.designsystem.component.images.UrlImage

/**
 * The maintenance page a maintenance banner describes: its header logo, title, description and
 * footer image, each shown only when given, centred on the app background.
 */
@Composable
fun MaintenanceLayout(title: String?, description: String?, headerLogo: String?, footerImage: String?) {
    // spacedBy with CenterVertically spaces the shown parts evenly and centres the group
    // vertically. Absent parts emit no node, so they leave no gap.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.background)
            .padding(horizontal = AppSpacing.horizontalPadding)
            .testTag("InfoPage_underMaintenance_layout"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppSpacing.sectionSpacing, Alignment.CenterVertically),
    ) {
        headerLogo?.let { UrlImage(url = it, modifier = Modifier.testTag("InfoPage_Header_logo_image")) }
        title?.let {
            Text(
                text = it,
                modifier = Modifier.testTag("InfoPage_Body_title_text"),
                style = ComposeTextStyles.headlineSmall,
                textAlign = TextAlign.Center,
            )
        }
        description?.let {
            Text(
                text = it,
                modifier = Modifier.testTag("InfoPage_Body_message_text"),
                style = ComposeTextStyles.body,
                textAlign = TextAlign.Center,
            )
        }
        // The footer image comes last, directly under the description, and is not pinned to the
        // bottom of the screen.
        footerImage?.let { UrlImage(url = it, modifier = Modifier.testTag("InfoPage_Footer_image")) }
    }
}
