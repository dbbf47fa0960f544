package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.R

/**
 * Composable that shows the info icon of the restricted balance item
 */
// The built icon, cached for later compositions (R8 kept it in a merged static field).
private var infoIcon: ImageVector? = null

@Composable
private fun RestrictedBalanceInfoIcon() {
    // The vector is built once and cached for later compositions
    val imageIcon = infoIcon ?: ImageVector.Builder(
        name = "Filled.Info",
        defaultWidth = 24.0f.dp,
        defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
    ).apply {
        // Icon tints with the current content color by default, so this black fill sets only the
        // shape, not its final color.
        path(fill = SolidColor(Color.Black)) {
            // The viewport and default size are both 24, so one path unit equals 1dp.
            moveTo(12.0f, 2.0f)
            curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            close()
            moveTo(13.0f, 17.0f)
            horizontalLineToRelative(-2.0f)
            verticalLineToRelative(-6.0f)
            horizontalLineToRelative(2.0f)
            verticalLineToRelative(6.0f)
            close()
            moveTo(13.0f, 9.0f)
            horizontalLineToRelative(-2.0f)
            lineTo(11.0f, 7.0f)
            horizontalLineToRelative(2.0f)
            verticalLineToRelative(2.0f)
            close()
        }
    }.build().also { infoIcon = it }

    // The description comes from resources so screen readers announce a localized label.
    Icon(
        imageVector = imageIcon,
        contentDescription = stringResource(R.string.info)
    )
}
