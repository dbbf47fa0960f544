/*
 * Shows the geo-restriction dialog: the public entry point applies the app theme and calls an
 * AlertDialogLayout overload that takes a GeoPackRuleViolation. That overload draws a rounded card
 * filled with the dark background gradient, tags it for tests and hands the four click callbacks
 * to GeoRestrictedDialogContent, which lays out the dialog's text and buttons.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.dialog2.GeoPackRuleViolation
import app.typography.ColorPalette
import com.pritebex.ballysports.designsystem.theme.PritebexTheme
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.GeoRestrictedDialogContent
import dimens.Dimens

/**
 * onSecondaryButtonClick may be null; it is passed on unchanged, so GeoRestrictedDialogContent
 * receives the null.
 */
@Composable
fun BallyGeoRestrictedDialog(
    dialogConfig: GeoPackRuleViolation,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: (() -> Unit)? = null,
    enableWiFiClick: () -> Unit,
    helpSupportClick: () -> Unit
)  {
    // The theme wraps the layout so the content below reads the theme's values.
    PritebexTheme {
        // The named dialogConfig argument selects this file's overload instead of the
        // DialogContent one in AlertDialogLayout.kt.
        AlertDialogLayout(
            dialogConfig = dialogConfig,
            modifier = Modifier,
            onPrimaryButtonClick = onPrimaryButtonClick,
            onSecondaryButtonClick = onSecondaryButtonClick,
            enableWiFiClick = enableWiFiClick,
            helpSupportClick = helpSupportClick
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AlertDialogLayout(
    dialogConfig: GeoPackRuleViolation,
    modifier: Modifier,
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: (() -> Unit)? = null,
    enableWiFiClick: () -> Unit,
    helpSupportClick: () -> Unit,
) {
    // The dialog's gradient: the app's dark background gradient (two opaque stops).
    val gradientColors = ColorPalette.gradientBackgroundColors()
    // Clipping before the background keeps the gradient inside the rounded corners; the zero
    // elevation gives the card no shadow.
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.large))
            .background(Brush.linearGradient(gradientColors))
            .semantics { testTagsAsResourceId = true }
            .testTag(dialogConfig.testTag),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The callbacks are passed by position in the order Wi-Fi, help, primary, secondary; they
        // share function types, so a swapped order would still compile.
        GeoRestrictedDialogContent(
            dialogConfig,
            enableWiFiClick,
            helpSupportClick,
            onPrimaryButtonClick,
            onSecondaryButtonClick
        )
    }
}
