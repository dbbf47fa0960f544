/*
 * Draws nothing visible: it only adds a vertical gap of AppSpacing.sectionSpacing, and the
 * ColumnScope receiver ties it to Column content.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.AppSpacing

// Content of the no-data view
@Composable
private fun ColumnScope.YourBetContent() {
    Spacer(modifier = Modifier.height(AppSpacing.sectionSpacing))
}
