/*
 * Composes the promotions screen as one full-width column holding a single text label placed at
 * the top and centered horizontally; the screen function only delegates to the layout.
 */
package com.pritebex.ballysports.promotions.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils

@Composable
fun SportsPromotionsLayout() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label asks for all the space the column offers it.
        ComposeTextUtils.AppText("Sports Promotions", Modifier.fillMaxSize())
    }
}

@Composable
fun SportsPromotionsScreen() {

    SportsPromotionsLayout()
}
