/*
 * Draws the header of a casino game info screen from one image URL. HeaderComponent stacks a
 * cropped banner image inside a Box and adds a close button in the top-right corner when a
 * callback is given. When not compact, it also draws a colored strip and a rounded card with the
 * same image at the bottom center. Both images load through the cached image loader from the
 * composition local and show the placeholder drawable while loading or on error.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo.screen.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.pritebex.ballysports.R
import com.pritebex.ballysports.casino.presentation.gameinfo.screen.HeaderBackgroundHeight
import com.pritebex.ballysports.casino.presentation.gameinfo.screen.HeaderHeight
import com.pritebex.ballysports.casino.presentation.gameinfo.screen.ThumbnailSize
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.compositionlocal.LocalCachedImageLoader
import com.pritebex.ballysports.casino.presentation.util.createImageRequest
import device.DeviceDimens

/**
 * The padding sits inside the clickable, so the tap area is larger than the icon. The icon size
 * stays DeviceDimens.spacing either way; only the drawable and the padding change with expanded.
 */
@Composable
internal fun CloseWindowComponent(expanded: Boolean, modifier: Modifier, onClose: () -> Unit) {

    val iconRes = if (expanded) R.drawable.casino_ic_close else R.drawable.casino_ic_close_small
    val padding = if (expanded) DeviceDimens.iconPaddingLarge else DeviceDimens.defaultSpacing

    Row(
        modifier = modifier
            .clickable { onClose() }
            .padding(padding),
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(DeviceDimens.spacing),
        )
    }
}

/**
 * A null onClose omits the close button entirely, and compact switches between a plain banner and
 * the blurred banner with a thumbnail card.
 */
@Composable
internal fun HeaderComponent(compact: Boolean, imageUrl: String, backgroundColor: Color, onClose: (() -> Unit)?) {

    // BlurredEdgeTreatment(RectangleShape) keeps the blur clipped to the image bounds, so the
    // banner edges stay solid instead of fading to transparent.
    val modifierImage = if (compact) Modifier.fillMaxWidth()
    else Modifier
        .fillMaxWidth()
        .blur(DeviceDimens.shadowElevation, DeviceDimens.shadowElevation, BlurredEdgeTreatment(RectangleShape))

    // The fixed HeaderHeight gives the BottomCenter children a known bottom edge to align to;
    // compact mode just wraps the image.
    val modifierBox = if (compact) Modifier.wrapContentSize() else Modifier.height(HeaderHeight)

    Box(modifier = modifierBox) {
        val context = LocalContext.current
        AsyncImage(
            model = createImageRequest(context, imageUrl),
            contentDescription = "banner",
            imageLoader = LocalCachedImageLoader.current,
            modifier = modifierImage,
            placeholder = painterResource(R.drawable.casino_banner_placeholder),
            error = painterResource(R.drawable.casino_banner_placeholder),
            contentScale = ContentScale.Crop
        )

        // The close button receives compact as its expanded flag, so a compact header gets the
        // large icon with iconPaddingLarge, and a full header gets the small icon with
        // defaultSpacing.
        if (onClose != null) {
            CloseWindowComponent(expanded = compact, modifier = Modifier.align(Alignment.TopEnd), onClose = onClose)
        }

        // Box draws later children on top, so the strip covers the lower banner and the card is
        // drawn over both.
        if (!compact) {
            // Colored strip behind the lower part of the thumbnail card
            Box(
                modifier = Modifier
                    .background(backgroundColor, RectangleShape)
                    .height(HeaderBackgroundHeight)
                    .fillMaxSize()
                    .align(Alignment.BottomCenter)
            )
            // The card is ThumbnailSize tall while the strip is HeaderBackgroundHeight tall, both
            // bottom-aligned. Any card height beyond the strip therefore overlaps the blurred
            // banner.
            Card(
                modifier = Modifier
                    .size(ThumbnailSize)
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(DeviceDimens.defaultSpacing),
                elevation = CardDefaults.cardElevation(defaultElevation = DeviceDimens.cardElevation),
            ) {
                val modifierThumbnail = Modifier.fillMaxWidth()
                // This is the same request as the banner, shown without blur inside the card.
                AsyncImage(
                    model = createImageRequest(LocalContext.current, imageUrl),
                    contentDescription = "banner",
                    imageLoader = LocalCachedImageLoader.current,
                    modifier = modifierThumbnail,
                    placeholder = painterResource(R.drawable.casino_banner_placeholder),
                    error = painterResource(R.drawable.casino_banner_placeholder),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
