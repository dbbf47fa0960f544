package com.pritebex.ballysports.uicomponents.compose.components.groupcontainer

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A titled group of content. An expandable group shows its content when the header is tapped
 * (see ExpandableContainer); a fixed one always shows it under the header.
 */
@Composable
fun GroupContainer(
    modifier: Modifier = Modifier,
    isExpandable: Boolean = false,
    header: @Composable (isExpanded: Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    if (isExpandable) {
        ExpandableContainer(modifier = modifier, headerContent = header, expandableContent = content)
    } else {
        Column(modifier = modifier) {
            header(true)
            content()
        }
    }
}
