/*
 * Builds the background shown behind a same game parlay row while it is swiped away, made of the
 * delete-slip icon and the delete label.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.uicomponents.compose.views.swipeable.DismissBackground
import com.pritebex.jalvedor.R

internal object SameGameParlayJalvedorRowDismissBackground {
    @Composable
    operator fun RowScope.invoke() {
        // uppercase() applies invariant locale rules, so the label is capitalised identically on
        // every device.
        DismissBackground(
            icon = R.drawable.ic_delete_slip,
            text = stringResource(R.string.delete).uppercase(),
        )
    }
}
