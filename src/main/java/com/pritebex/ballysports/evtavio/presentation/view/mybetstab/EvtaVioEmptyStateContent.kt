package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import evtavio.history.EvtaVioEmptyNavigationInput
import app.typography.AppSpacing

/**
 * Content of the empty state: a button that invokes the home callback.
 */
internal class EvtaVioEmptyStateContent(
    val handlers: EvtaVioEmptyNavigationInput
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
            val modifier = Modifier.padding(
                top = AppSpacing.contentTopPadding,
                bottom = AppSpacing.contentBottomPadding
            ).testTag("Empty_state_home_button");
            val text = stringResource(2131952407);

            // Remembers the click action, recreated only when the handlers change, so clicks
            // never reach stale callbacks.
            val onClick: () -> Unit = remember(handlers) { EvtaVioEmptyStateHomeAction(handlers) };

            PritebexBorderedButton(modifier, text, onClick = onClick);
    }
}
