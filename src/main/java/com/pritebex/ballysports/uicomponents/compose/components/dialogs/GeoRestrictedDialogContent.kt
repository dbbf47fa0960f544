/*
 * Lays out the content of the geolocation rule violation dialog as one top-aligned, horizontally
 * centred column, stacked from the icon down to the two help links. A GeoPackRuleViolation config
 * supplies every text, padding and text style, and each shown text takes the remote value before
 * the local one. The caller's callbacks are wired straight into the buttons and links, and no
 * state is kept here.
 */
package com.pritebex.ballysports.uicomponents.compose.components.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dialog2.GeoPackRuleViolation
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable

/**
 * The geolocation rule violation dialog's content: icon, upper-case header and description (the
 * remote texts when the server sent them, else the local ones), the primary button (its retry text
 * while a retry is possible, else primaryButtonAltText), the secondary action (only with
 * onSecondaryButtonClick), the footer, and the two help links: turn on Wi-Fi, and help & support.
 * Spacing comes from the dialog's attributes, styles from its textStyle.
 */
@Composable
fun GeoRestrictedDialogContent(
    dialogConfig: GeoPackRuleViolation,
    enableWiFiClick: () -> Unit,
    helpSupportClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: (() -> Unit)?,
) {
    // Every padding below is read from these attributes, so the dialog's spacing changes only
    // through the config.
    val spacing = dialogConfig.attributes
    val styles = dialogConfig.textStyle
    Column(
        modifier = Modifier.padding(spacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A dialog without an icon (id 0) starts with its header.
        if (dialogConfig.icon != 0) {
            Image(
                painter = painterResource(dialogConfig.icon),
                contentDescription = null,
                modifier = Modifier.padding(top = spacing.iconTopPadding).testTag("AlertDialog_icon_image"),
            )
        }
        // Any non-null remote header is used as it is, so the local header is the fallback only
        // when headerRemote is null.
        val header = dialogConfig.headerRemote ?: dialogConfig.header
        // A null or empty header leaves the title out entirely, so the description then sits
        // directly under the icon.
        if (!header.isNullOrEmpty()) {
            AppText(
                text = header.uppercase(),
                modifier = Modifier.padding(top = spacing.headerTopPadding).testTag("AlertDialog_title_text"),
                style = styles.headerTextStyle,
            )
        }
        (dialogConfig.descriptionRemote ?: dialogConfig.description)?.let {
            // Unlike the header, the description has no emptiness check: any non-null text, remote
            // first, is drawn.
            AppText(
                text = it,
                modifier = Modifier.padding(top = spacing.descriptionTopPadding).testTag("AlertDialog_body_text"),
                style = styles.descriptionTextStyle,
            )
        }
        // The primary button is always shown. With showRetry it takes primaryButtonText, or an
        // empty label if that is null; without showRetry it takes primaryButtonAltText.
        PritebexBorderedButton(
            modifier = Modifier.padding(top = spacing.buttonTopPadding).testTag("AlertDialog_confirm_button"),
            text = if (dialogConfig.showRetry) dialogConfig.primaryButtonText.orEmpty() else dialogConfig.primaryButtonAltText,
            onClick = onPrimaryButtonClick,
        )
        val secondaryText = dialogConfig.secondaryButtonText
        // The secondary action needs both a callback and a text, and either one missing hides it.
        if (onSecondaryButtonClick != null && secondaryText != null) {
            // Both secondary forms share this modifier, so they get the same spacing and test tag.
            val secondaryModifier = Modifier.padding(top = spacing.buttonSpacing).testTag("AlertDialog_cancel_button")
            // The config decides whether the secondary action looks like a bordered button or like
            // tappable text in the secondary style.
            if (dialogConfig.isBorderedSecondaryButton) {
                PritebexBorderedButton(modifier = secondaryModifier, text = secondaryText, onClick = onSecondaryButtonClick)
            } else {
                AppText(
                    text = secondaryText,
                    modifier = secondaryModifier.appClickable(onSecondaryButtonClick),
                    style = styles.secondaryButtonTextStyle,
                )
            }
        }
        // The footer appears only when footerText is non-null.
        dialogConfig.footerText?.let {
            AppText(
                text = it,
                modifier = Modifier.padding(top = spacing.footerTopPadding).testTag("AlertDialog_footer_text"),
                style = styles.footerTextStyle,
            )
        }
        // The help links row is always drawn. It reuses footerTopPadding and buttonSpacing, and
        // its texts come from local string resources, not from the config.
        Row(
            modifier = Modifier.padding(top = spacing.footerTopPadding),
            horizontalArrangement = Arrangement.spacedBy(spacing.buttonSpacing),
        ) {
            AppText(
                text = stringResource(R.string.geo_restricted_enable_wifi),
                modifier = Modifier.appClickable(enableWiFiClick).testTag("AlertDialog_enable_wifi_link"),
                style = styles.secondaryButtonTextStyle,
            )
            AppText(
                text = stringResource(R.string.geo_restricted_help_support),
                modifier = Modifier.appClickable(helpSupportClick).testTag("AlertDialog_help_support_link"),
                style = styles.secondaryButtonTextStyle,
            )
        }
    }
}
