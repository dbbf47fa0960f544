package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope as h_2
import com.pritebex.ballysports.uicomponents.compose.TextDefault
import com.pritebex.jalvedor.R
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * Content of the "Add More Selections" row: a dashed divider, a plus icon and a label.
 */
class AddMoreSelectionsRowContent(
    val layoutScope: h_2,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = with(layoutScope) {
        val (icon, text, divider) = createRefs()
        // Constraint blocks are remembered per referenced layout reference.
        // The divider block depends on the icon reference, so it is rebuilt when the icon
        // changes.
        val dividerConstraints = remember(icon) { AddMoreSelectionsRowStartConstraint(icon) }
        DashedDivider(1f, ColorPalette.dividerColor, modifier = Modifier.constrainAs(divider, dividerConstraints))
        // The icon block depends on the divider reference instead, so the divider is its
        // rebuild key.
        val iconConstraints = remember(divider) { AddMoreSelectionsRowEndConstraint(divider) }
        Icon(painterResource(com.ballysbet.us.offeringcomponent.R.drawable.ic_plus_mini), null,
            Modifier.size(AppSpacing.iconSize).constrainAs(icon, iconConstraints), Color.Unspecified)
        // Rebuilt whenever the icon reference changes, like the divider block.
        val textConstraints = remember(icon) { AddMoreSelectionsRowCenterConstraint(icon) }
        TextDefault(stringResource(R.string.etb_sgp_add_more_selections), Modifier.constrainAs(text, textConstraints),
            style = ComposeTextStyles.timePickerValue)
    }
}
