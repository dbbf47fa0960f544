/*
 * Shows a centred empty-search state: a square image loaded by Coil from imageUrl, with a text
 * label beneath it. If the load fails, a bundled drawable is shown instead. Both strings come from
 * the caller, and the component keeps no state.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import dimens.AppSizes
import app.device.AppTypography

/**
 * Width and height of the image box. With FillBounds the loaded picture is stretched to fill
 * exactly this square, so a non-square source is distorted rather than cropped.
 */
val NoResultIconSize = 118.dp

@Composable
fun NoResultComponent(noSearchIconContentDescription: String, noResultsText: String, imageUrl: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppSizes.spacingLarge),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Size.ORIGINAL makes Coil decode the image at the source's own resolution instead of the
        // 118dp box, while the on-screen size is still fixed by the modifier.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .size(Size.ORIGINAL)
                .build(),
            contentDescription = noSearchIconContentDescription,
            modifier = Modifier.size(NoResultIconSize),
            // Local drawable shown when the remote icon cannot be loaded
            error = painterResource(2131231437),
            contentScale = ContentScale.FillBounds
        )

        Text(
            text = noResultsText,
            style = AppTypography.h3DarkPurpleMedium
        )
    }
}
