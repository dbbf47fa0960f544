/*
 * Draws one tappable row of the page switcher: a full-width, fixed-height surface with rounded
 * corners that calls onDismiss when tapped. The row shows an icon only when the parent group's
 * image URL is non-empty, and it always shows the item's name. The icon and the name come from
 * different objects: the icon from state.group and the text from item. Both branches use the same
 * text style.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import coil.ImageLoader
import com.pritebex.ballysports.uicomponents.compose.components.coilImageLoader
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.clickableWithoutRipple
import app.domain3.DomainGroup
import app.domain3.DomainParentGroup
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

internal class PageSwitcherLayoutItem(
    val onDismiss: () -> Unit,
    val state: DomainParentGroup,
    val imageLoader: ImageLoader,
    val item: DomainGroup,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // Child modifiers start from the bare Modifier so they don't inherit the row's size,
            // clip or click.
            val companion = Modifier
            val rowModifier: Modifier = companion.fillMaxWidth(1.0f).height(AppSpacing.rowHeight)
            val edgePadding = AppSpacing.edgePadding
            // Order matters: the padding is applied first, so the clip, background and click area
            // all sit inside the horizontal gutters. The background comes after the clip, so it is
            // drawn with rounded corners.
            val clickableModifier: Modifier = rowModifier.padding(horizontal = edgePadding)
                .clip(RoundedCornerShape(edgePadding))
                .background(ColorPalette.surface, RectangleShape)
                .clickableWithoutRipple(onDismiss)
            Row(modifier = clickableModifier, verticalAlignment = Alignment.CenterVertically) {
            val parentGroup = state
            val imageUrl = parentGroup.group.imageUrl
            val item = this@PageSwitcherLayoutItem.item
            if (!imageUrl.isNullOrEmpty()) {
                // The URL is passed as a lambda, so it is read when the loader asks for it rather
                // than here. The placeholder resource is shown until the image loads.
                coilImageLoader(
                    companion.padding(horizontal = edgePadding).size(AppSpacing.iconSize),
                    { parentGroup.group.imageUrl },
                    imageLoader,
                    placeholder = 2131231473,
                )
                // A null name is shown as empty text rather than skipped.
                val name = item.name ?: ""
                textDefault(name, style = ComposeTextStyles.checkboxHint)
            } else {
                // With no icon, this start padding keeps the text off the row edge, where the
                // icon's own horizontal padding would otherwise sit.
                val textModifier: Modifier = companion.padding(start = edgePadding)
                val name = item.name ?: ""
                textDefault(name, textModifier, style = ComposeTextStyles.checkboxHint)
            }
            }
    }
}
