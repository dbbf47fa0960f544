/*
 * Builds the sports search UI as a full-size column holding one full-width heading text;
 * SportsSearchScreen is the entry point the fragment calls, and it only delegates to the layout.
 */
package com.pritebex.ballysports.search.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils

@Composable
fun SportsSearchLayout() {
    Column(modifier = Modifier.fillMaxSize()) {
        ComposeTextUtils.textDefault(text = "Sports Search", modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun SportsSearchScreen() {

    SportsSearchLayout()
}
