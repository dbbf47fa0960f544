/*
 * Captures a style, an expanded flag and an icon resource, and when invoked inside composition
 * emits FooterIcon with them, passing the resource as strategyIconRes.
 */
package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle

/** Recomposes [FooterIcon] with the captured arguments. */
internal class FooterIconLambda(
    private val style: MarqueeStyle,
    private val expanded: Boolean,
    private val iconRes: Int,
) {
    @Composable
    operator fun invoke() {
        FooterIcon(
            style = style,
            expanded = expanded,
            strategyIconRes = iconRes,
        )
    }
}
