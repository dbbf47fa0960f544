/*
 * Adds bottom padding to a modifier so content clears the navigation area, with the inset source
 * chosen by Android API level.
 */
package com.pritebex.ballysports.uicomponents.compose.utils

import android.os.Build
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.typography.AppSpacing

internal class BottomSheetPaddingModifier {
    /**
     * Below API 30 the navigationBarHeight result is taken as dp.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        when {
            // SDK_INT >= 30 is R
            (Build.VERSION.SDK_INT >= 30) ->
                modifier.padding(bottom = AppSpacing.bottomInset)
            else ->
                modifier.padding(bottom = navigationBarHeight(LocalContext.current).dp)
        }
}
