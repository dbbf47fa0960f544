package com.pritebex.ballysports.uicomponents.model

import androidx.annotation.DrawableRes
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.enums.PritebexLogoType
import app.numeric.ColorDefaults
import app.typography.AppSpacing
import androidx.compose.ui.unit.Dp

/**
 * Configuration for header logo and optional back / close actions.
 *
 * [logoType]             type of logo shown
 * [onClose]              close button callback
 * [onBack]               back button callback
 * [onRGIcon]             rg icon callback; default no-op
 * [onCloseContentDescription] accessibility label for close button
 */
data class PritebexLogoHeaderConfig(
    val logoType: PritebexLogoType = PritebexLogoType.SIMPLE,
    val closeButtonTint: ColorDefaults? = null,
    val backButtonTint: ColorDefaults? = null,
    val onClose: (() -> Unit)? = null,
    val onBack: (() -> Unit)? = null,
    val onRGIcon: () -> Unit = { },
    val onCloseContentDescription: Int? = null,
    @param:DrawableRes val backIcon: Int = R.drawable.back_arrow_icon,
    @param:DrawableRes val closeIcon: Int = R.drawable.ic_close_icon,
    val headerPadding: Dp = AppSpacing.headerPadding,
    // The header's title and the jurisdiction shown with it (WebViewFragment sets them).
    val title: String? = null,
    val jurisdiction: String? = null,
    val rgIconUrl: String? = null
)
