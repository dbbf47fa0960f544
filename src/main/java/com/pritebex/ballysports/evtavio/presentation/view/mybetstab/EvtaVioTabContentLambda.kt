package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.evtavio.domain.enums.SettledBelsaNor
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import app.typography.ComposeTextStyles

/**
 * Shows the label of a settled bet filter.
 */
internal object EvtaVioTabContentLambda : @Composable (SettledBelsaNor) -> Unit {
    /**
     * Draws the filter's label in the default style; Compose skips it when the filter is unchanged.
     */
    @Composable
    override fun invoke(filter: SettledBelsaNor) {
        val label: String = stringResource(filter.labelRes)
        ComposeTextUtils.textDefault(label, style = ComposeTextStyles.textStyles.defaultStyle)
    }
}
