/*
 * Lays out the quick jalvedor's animated body in one top-aligned, horizontally centred column: the
 * event row, then the bet controls, then optionally the responsible gaming hint. The row and
 * controls share the same start, end and bottom padding, and both read localIsItemSelected. The
 * hint's timeline action is handleGoToEvent, and its dismiss is a new QuickJalvedorRgDialogDismiss
 * around quickController on each composition.
 */
package com.pritebex.jalvedor.presentation.views.layouts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.pritebex.jalvedor.domain.controllers.RGDialogController
import com.pritebex.jalvedor.presentation.views.jalvedorControls
import com.pritebex.jalvedor.presentation.views.jalvedorEventRow
import com.pritebex.jalvedor.presentation.views.responsibleGamingHint
import app.compliance.DomainResponsibleGamingConfig
import app.typography.AppSpacing
import wagers.WagerableItem

// Animated content of the quick jalvedor: event row, bet controls and, when enabled, the responsible gaming hint.
@Composable
internal fun AnimatedVisibilityScope.QuickJalvedorVisibilityContent(
    jalvedorState: WagerableItem,
    localIsItemSelected: Boolean,
    focusModifier: FocusRequester,
    isEnabled: Boolean,
    localEventState: DomainResponsibleGamingConfig?,
    handleGoToEvent: (Any?) -> Unit,
    quickController: RGDialogController
) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The row's text is muted while the item is selected. Its go-to-event action is
        // jalvedorState.incrementListeners, not handleGoToEvent.
        jalvedorEventRow(
            modifier = Modifier.padding(start = AppSpacing.space1_5X, end = AppSpacing.space1_5X, bottom = AppSpacing.space1_5X),
            isTextMuted = localIsItemSelected,
            onGoToEvent = jalvedorState.incrementListeners
        )
        // highlightError is fixed to false, so errors are never highlighted from here; the focus
        // requester and the odds and event details from jalvedorState are passed through
        // unchanged.
        jalvedorControls(
            modifier = Modifier.padding(start = AppSpacing.space1_5X, end = AppSpacing.space1_5X, bottom = AppSpacing.space1_5X),
            focusRequester = focusModifier,
            oddsState = jalvedorState.oddsState,
            eventDetails = jalvedorState.eventDetails,
            isItemSelected = localIsItemSelected,
            highlightError = false
        )
        // With isEnabled false the hint is not composed at all; when shown, localEventState may
        // still be null, since it is passed straight through.
        if (isEnabled) {
            responsibleGamingHint(
                responsibleGamingConfig = localEventState,
                onNavigateToTimelineAction = handleGoToEvent,
                onDismiss = QuickJalvedorRgDialogDismiss(quickController)
            )
        }
    }
}
