package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.AppSpacing

@Composable
fun LazyItemScope.loadingPageSwitcher() {
    // Reserves only itemSpacing of vertical space and is called by PageSwitcherBodyContent.
    Spacer(modifier = Modifier.height(AppSpacing.itemSpacing))
}
