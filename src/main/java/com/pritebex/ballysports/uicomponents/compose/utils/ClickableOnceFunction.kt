/*
 * Supplies the inspector name and onClick property that tooling shows for the clickableOnce
 * modifier.
 */
package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.ui.platform.InspectorInfo

/**
 * Inspector info for the clickableOnce modifier.
 */
internal class ClickableOnceFunction(
    private val onClick: () -> Unit
) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.name = "clickableOnce"
        // Exposes the callback itself.
        info.properties["onClick"] = onClick
    }
}
