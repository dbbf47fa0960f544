/*
 * Builds a fixed-size, rounded "Back" chip: a small back-arrow image followed by the word Back in
 * a row on the item colour. The text node also gets loading-state semantics from LoadingStates.
 */
package com.pritebex.ballysports.registration.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.numeric.ColorDefaults
import app.compose.semantics.LoadingStates
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.ui.R

/**
 * width and height are plain Floats turned into dp, so 80f means 80 dp.
 */
@Composable
 internal fun StepperItem(
    modifier: Modifier,
    onClick: StepperController,
    width: Float,
    height: Float
) {
    // clip and background use the same 4 dp RoundedCornerShape, so the fill and the clipped
    // children share corners.
    Row(
        modifier = modifier
            .size(width.dp, height.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(ColorDefaults.itemColor, shape = RoundedCornerShape(4.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding after size sits inside the 10 dp box: 10 - 4 - 4 leaves a 2 dp wide, 10 dp tall
        // area, which FillBounds stretches the image to fill.
        Image(
            painter = painterResource(R.drawable.ic_back__custom_1),
            contentDescription = null,
            modifier = Modifier
                .size(10.dp)
                .padding(start = 4.dp, end = 4.dp),
            contentScale = ContentScale.FillBounds
        )
        // The second padding adds zero on every side. Color.Unspecified leaves the text colour to
        // the style.
        Text(
            text = "Back",
            style = ComposeTextStyles.paragraphRegular,
            modifier = Modifier
                .padding(end = 4.dp)
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .semantics {
                    // Only the Back text node gets these properties, not the whole row.
                    LoadingStates.applySemantics(this)
                }, color = Color.Unspecified
        )

    }
}
