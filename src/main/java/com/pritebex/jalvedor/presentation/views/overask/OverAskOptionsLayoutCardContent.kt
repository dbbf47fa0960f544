/*
 * Draws the option list inside a column scope: for each option it emits a divider before every row
 * except the first, then an option row that is checked when the option equals the selected
 * holder's current value. Choosing a row goes through OverAskOptionsLayoutSelect to the host's
 * options controller.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.foundation.layout.ColumnScope as CardContentScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State as ValueHolder
import app.sgp.SgpDetails
import app.sgp.WagerData
import com.pritebex.jalvedor.domain.controllers.screens.overask.FullOverAskScreenController as OverAskSelectionHost
import app.typography.AppSpacing
import app.typography.ColorPalette

/**
 * Card content that renders the options separated by dividers and marks the selected one.
 */
internal class OverAskOptionsLayoutCardContent(
    val `$options`: List<SgpDetails>,
    val `$wagerData`: WagerData,
    selected: ValueHolder<SgpDetails?>,
    val `$host`: OverAskSelectionHost
) {
    /**
     * Its value is read during composition, so a change to the selected option recomposes this
     * content and moves the check mark.
     */
    val `$selected`: ValueHolder<SgpDetails?> = selected

    @Composable
    operator fun CardContentScope.invoke() {
        run {
            `$options`.forEachIndexed { index, option ->
                if (index != 0) {
                    // Index 0 gets no divider, so n options produce n - 1 dividers, and an empty
                    // list draws nothing.
                    HorizontalDivider(thickness = AppSpacing.dividerThickness, color = ColorPalette.dividerColor)
                }

                val isSelected = option == `$selected`.value
                val onSelect = OverAskOptionsLayoutSelect(`$host`)
                overAskOptionItem(
                    null,
                    option,
                    `$wagerData`,
                    isSelected,
                    onSelect
                )
            }
        }
    }
}
