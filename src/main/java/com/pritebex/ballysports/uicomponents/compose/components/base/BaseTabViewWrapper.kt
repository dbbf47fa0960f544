/*
 * Draws a tab by calling BaseTabView, passing each constructor value through unchanged as one
 * named argument. rowModifier becomes contentModifier, label becomes text, and content becomes
 * icon. Nothing is computed or remembered here, so every invocation reflects exactly the values
 * the wrapper was built with.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Re-invokes [BaseTabView] with the same arguments.
 */
internal class BaseTabViewWrapper(
    private val modifier: Modifier,
    private val rowModifier: Modifier,
    private val selectedIndex: Int,
    private val tabCount: Int,
    private val label: String,
    private val selectedColors: TextStyle,
    private val unselectedColors: TextStyle,
    private val content: (@Composable () -> Unit)?,
    private val onTabClick: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The optional content is passed through as is, so a null value reaches BaseTabView's icon
        // argument as null.
        BaseTabView(
            modifier = modifier,
            contentModifier = rowModifier,
            selectedContentColor = selectedIndex,
            unselectedContentColor = tabCount,
            text = label,
            selectedTextStyle = selectedColors,
            unselectedTextStyle = unselectedColors,
            icon = content,
            onClick = onTabClick
        )
    }
}
