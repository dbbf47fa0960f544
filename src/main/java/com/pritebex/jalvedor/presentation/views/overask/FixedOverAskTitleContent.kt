/*
 * A stateless singleton that renders the title of the fixed over-ask layout from a string resource
 * id supplied at each call, start-aligned in the title style.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import app.typography.ComposeTextStyles

/**
 * Title text of the fixed over-ask layout.
 */
internal object FixedOverAskTitleContent : @Composable (Int) -> Unit {
    @Composable
    override operator fun invoke(
        @StringRes it: Int,
    ) {
        // Unlike the description, the resource is resolved with no format arguments, so any
        // placeholder in that string is shown unfilled.
        ComposeTextUtils.textDefault(
            text = stringResource(
                it
            ),
            textAlign = TextAlign.Start,
            textStyle = ComposeTextStyles.titleStyle,
            modifier = Modifier.testTag("Over_ask_fixed_state_title"),
        )
    }
}
