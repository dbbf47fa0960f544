/*
 * Stores a section header and its content lambda, so each run of invoke calls ContentSectionView
 * again with the same two values.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import section.FieldSectionHeader

internal class ContentSectionRestart(
    private val section: FieldSectionHeader,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContentSectionView(
            section,
            content,
        )
    }
}
