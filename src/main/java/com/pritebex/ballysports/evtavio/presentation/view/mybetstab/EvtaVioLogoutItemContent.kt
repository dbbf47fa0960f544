/*
 * Lays out a padded, full-width Row that holds a bordered log-in button and a coloured join-now
 * button. Each click handler is a new object over the same EvtaVioLogoutData, and it reads its
 * callback from navigationInput only when clicked.
 */
package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import app.evtavio.session.EvtaVioLogoutData
import app.typography.AppSpacing
import app.typography.ColorPalette

/**
 * Content of the logged-out item: a full-width row with two equally
 * weighted buttons that invoke the navigation callbacks.
 */
internal class EvtaVioLogoutItemContent(
    val callbacks: EvtaVioLogoutData
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
            // The gap goes only between the two buttons, not at the row's edges.
            val arrangement = Arrangement.spacedBy(AppSpacing.buttonSpacing);
            // Full width lets the weights below split the parent's whole width, and the padding
            // adds space only above and below.
            val modifier = Modifier.fillMaxWidth(1.0f).padding(
                top = AppSpacing.contentTopPadding,
                bottom = AppSpacing.contentBottomPadding
            );

            Row(modifier, arrangement, Alignment.Top) {
            // Equal weights with fill split the width left after the gap, so a row 300 wide with a
            // gap of 12 gives each button 144.
            PritebexBorderedButton(
                Modifier.weight(1.0f, true).testTag("Logged_out_log_in_button"),
                stringResource(2131952428),
                contentColor = ColorPalette.buttonColor,
                onClick = EvtaVioLogoutHandlerLogIn(callbacks)
            );

            PritebexColouredButton(
                Modifier.weight(1.0f, true).testTag("Logged_out_join_now_button"),
                stringResource(2131952470),
                onClick = EvtaVioLogoutItemJoinNowLambda(callbacks)
            );
            }
    }
}
