/*
 * Composable slot that draws the down chevron from resources, rotated according to the expanded
 * flag, with no content description.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.pritebex.ballysports.uicomponents.R

// Chevron turned half a turn while the menu is open.
internal class ExpandIconSlot(private val expanded: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A rotation of 180 degrees turns the chevron to point up. A rotation of 360 degrees is a
        // full turn, so the closed state looks the same as no rotation at all.
        val modifier = Modifier
            .rotate(if (expanded) 180f else 360f)
        Icon(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = modifier
        )
    }
}
