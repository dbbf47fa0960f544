package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexButtonsKt
import com.bumptech.glide.c_2
import evtavio.history.EvtaVioEmptyNavigationInput
import app.typography.AppSpacing

/**
 * Content of the empty state: a button that invokes the home callback.
 */
internal class EvtaVioEmptyStateContent(
    val handlers: EvtaVioEmptyNavigationInput
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when the flags report no change and the composer allows skipping.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            val modifier = Modifier.padding(
                top = AppSpacing.contentTopPadding,
                bottom = AppSpacing.contentBottomPadding
            ).testTag("Empty_state_home_button");
            val text = c_2.j0(2131952407, composer);

            // Remembers the click action, recreated only when the handlers change
            composer.startReplaceableGroup(997174282);
            val handlersChanged = composer.changed(handlers);
            var remembered = composer.rememberedValue();
            // Composer.Empty marks the first composition; a new handlers object replaces the
            // action so clicks never reach stale callbacks.
            if (handlersChanged || remembered == Composer.Empty) {
                remembered = EvtaVioEmptyStateHomeAction(handlers);
                composer.updateRememberedValue(remembered);
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>;
            composer.endReplaceableGroup();

            PritebexButtonsKt.PritebexBorderedButton(
                modifier, text,
                null, false, 0.0F, 0L, null,
                onClick,
                composer, 0, 124
            );
        }
    }
}
