package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import androidx.compose.runtime.Composer
import com.pritebex.ballysports.evtavio.domain.enums.SettledBelsaNor
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.bumptech.glide.c_2
import app.typography.ComposeTextStyles

/**
 * Shows the label of a settled bet filter.
 */
internal object EvtaVioTabContentLambda : Function3<SettledBelsaNor, Composer, Int, Unit> {
    /**
     * Draws the filter's label in the default style; skipped when the filter is unchanged and the
     * composer allows skipping.
     */
    override fun invoke(filter: SettledBelsaNor, composer: Composer, changed: Int) {
        var dirty = changed
        // Only when the caller left the filter's bits unset: 4 marks it changed, 2 unchanged.
        if ((changed and 14) == 0) {
            dirty = changed or if (composer.changed(filter)) 4 else 2;
        }

        if ((dirty and 91) != 18 || !composer.skipping) {
            val label: String = c_2.j0(filter.labelRes, composer);
            ComposeTextUtils.textDefault(
                label, null, 0L, 0, 0, false, 0,
                ComposeTextStyles.textStyles.defaultStyle, composer, 0, 126
            );
        } else {
            composer.skipToGroupEnd();
        }
    }
}
