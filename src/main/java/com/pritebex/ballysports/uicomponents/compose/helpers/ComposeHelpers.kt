/*
 * Builds a list of pager page lambdas from a tab configuration, and composes a count label from
 * string resources.
 */
package com.pritebex.ballysports.uicomponents.compose.helpers

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.R
import app.layout.TabItem
import app.layout.TabsConfiguration

// One page per configured tab; the page index is ignored and the tab's own content is shown.
fun getPagerContent(
    tabsConfig: TabsConfiguration,
    tabContent: @Composable PagerScope.(TabItem) -> Unit,
): ArrayList<@Composable PagerScope.(Int) -> Unit> {
    val content = ArrayList<@Composable PagerScope.(Int) -> Unit>()
    // An empty tabs list gives an empty page list.
    tabsConfig.tabs.forEach { tabItem -> content.add({ tabContent(tabItem) }) }
    return content
}

@Composable
fun buildCountLabel(
    primary: Int,
    secondary: Int
): String {
    val builder = StringBuilder()
    if (primary > 0) {
        builder.append(pluralStringResource(R.plurals.four, primary, primary))
        // Two positive counts, such as 2 and 1, give both plural texts joined by one space.
        if (secondary > 0) {
            builder.append(" ")
            builder.append(pluralStringResource(R.plurals.live, secondary, secondary))
        }
    } else {
        // Without a positive primary, only secondary 1 picks the single text; 0 or 3 show the
        // generic text with no number.
        builder.append(if (secondary == 1) stringResource(R.string.text_one_live) else stringResource(R.string.text_live))
    }
    return builder.toString()
}
