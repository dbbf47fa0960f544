/*
 * Lays out the responsible-gambling dialog as a full-width, fixed-height surface filled with the
 * theme's tooltip background colour. The close action, config item and selection callback are
 * passed unchanged to RGDialogContent, which draws the title, linked subtitle and close icon.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.pritebex.ballysports.designsystem.theme.LocalThemeColors
import app.compliance.DomainResponsibleGamingConfig
import dimens.Dimens

internal class RGDialogSurface(
    private val onClose: () -> Unit,
    private val item: DomainResponsibleGamingConfig?,
    private val onItemSelected: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The semantics block is applied with mergeDescendants false, so child nodes keep their
        // own semantics under the tag.
        run {
            // The literal "Jalvedor_rg_dialog_layout" is attached to this layout, so renaming it
            // changes the identifier applied here.
            val modifier: Modifier = Modifier.fillMaxWidth(1.0f).height(Dimens.dialogHeight)
                .semantics(false, RGDialogSemanticsBlock).testTag("Jalvedor_rg_dialog_layout")
            Surface(
                modifier,
                color = Color(LocalThemeColors.current.tooltipsPalettes.tooltipBg.toULong()),
            ) {
                // A new RGDialogContent is created and invoked each time this surface recomposes.
                RGDialogContent(
                    onClose = onClose,
                    item = item,
                    onItemSelected = onItemSelected,
                )()
            }
        }
    }
}
