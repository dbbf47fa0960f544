/*
 * Shows a screen-filling white box with a red progress spinner centered in it, for use while
 * content is loading.
 */
package com.pritebex.ballysports.casino.presentation.shared.components

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.fullstory.compose.fsUnmask

// Full-screen loading indicator, left unmasked for FullStory capture.
@Composable
fun FullScreenLoading() {
    // The opaque white background on a max-size box hides whatever lies behind it, and centre
    // alignment keeps the spinner in the middle.
    Box(
        modifier = Modifier
            .fsUnmask()
            .fillMaxSize()
            .background(Color.White, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // wrapContentSize keeps the indicator at its own default size instead of stretching it to
        // the box.
        CircularProgressIndicator(modifier = Modifier.wrapContentSize(), color = Color.Red)
    }
}
