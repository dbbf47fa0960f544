/*
 * Builds the button body as a Row that is padded and then made clickable. The enabled flag picks
 * the padding, and clicks go to a remembered BaseNoAnimationButtonOnClick wrapper.
 */
package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Content of the button is composed here. */
internal class BaseNoAnimationButtonContent(
    val enabled: Boolean,
    val padding: PaddingValues,
    val onClick: () -> Unit,
    val content: @Composable RowScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // An enabled button takes the standard button padding (16dp across, 8dp down); a disabled
        // one keeps the caller's padding.
        val buttonPadding = if (!enabled) padding
        else ButtonDefaults.ContentPadding
        // Padding comes before clickable in the modifier chain, so the click area is the region
        // inside the padding.
        val modifier = Modifier.padding(buttonPadding)

        // Keyed on onClick, so the same wrapper instance is kept across recompositions until a
        // different onClick arrives.
        val rememberedOnClick = remember(onClick) { BaseNoAnimationButtonOnClick(onClick) }

        val clickable = modifier.clickable(onClick = rememberedOnClick)

        // Children are centred along the row and aligned to its top, and the caller's content runs
        // with RowScope as receiver.
        Row(
            modifier = clickable,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            content = content
        )
    }
}
