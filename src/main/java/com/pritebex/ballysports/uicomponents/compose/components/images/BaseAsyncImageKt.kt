/*
 * Loads an image from a URL with Coil and draws it, optionally over a blurred dark shadow of
 * itself. URLs ending in ".svg" are wrapped in an ImageRequest with an SVG decoder, and other URLs
 * go to the painter as plain strings. In preview, a local drawable replaces the network painter.
 * With tinted set on Android 12 or later, the same painter is drawn twice in a Box: a blurred,
 * black, 45% alpha copy below and the plain image on top.
 */
package com.pritebex.ballysports.uicomponents.compose.components.images

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import app.typography.AppSpacing
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.pritebex.ballysports.uicomponents.R

@Composable
fun BaseAsyncImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String? = null,
    tinted: Boolean = false,
    placeholderRes: Int = R.drawable.ic_logo_bally
) {
    // SVG images need an explicit decoder
    val model: Any = if (imageUrl.endsWith(".svg")) {
        // Both cache keys are the URL itself, so repeated requests for the same SVG share memory
        // and disk cache entries.
        ImageRequest.Builder(LocalContext.current)
            .data(data = imageUrl)
            .memoryCacheKey(imageUrl)
            .diskCacheKey(imageUrl)
            .decoderFactory(SvgDecoder.Factory())
            .build()
    } else imageUrl

    // LocalInspectionMode is true in Compose previews, so previews show placeholderRes instead of
    // starting a load.
    val painter = if (LocalInspectionMode.current) {
        painterResource(placeholderRes)
    } else {
        rememberAsyncImagePainter(model)
    }

   // Modifier.blur has an effect only from API 31 (S), so older devices, and any call with tinted
   // false, draw one plain Image.
   if (tinted&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
       // The Box fills all available space, while the caller's modifier is applied to each Image
       // inside it.
       Box(modifier = Modifier.fillMaxSize()) {
               val uiColor = Color.Black
               // SrcIn with black keeps each pixel's alpha and replaces its colour, giving a
               // silhouette. The blur radius and vertical padding share
               // AppSpacing.tintedImageSpacing, and Unbounded lets the blur spread past the image
               // bounds. Its null description keeps this copy out of accessibility.
               Image(
                   painter = painter,
                   contentDescription = null,
                   modifier = modifier
                       .blur(AppSpacing.tintedImageSpacing, AppSpacing.tintedImageSpacing, BlurredEdgeTreatment.Unbounded)
                       .padding(vertical = AppSpacing.tintedImageSpacing),
                   alpha = 0.45f,
                   colorFilter = BlendModeColorFilter(uiColor, BlendMode.SrcIn)  // blurred, tinted copy of the logo
               )
               // Drawn second, so it sits above the shadow, and it carries the real
               // contentDescription.
               Image(
                   painter = painter,
                   contentDescription = contentDescription,
                   modifier = modifier
               ) // overlay original image on top
           }
   }else Image(
       painter = painter,
       contentDescription = contentDescription,
       modifier = modifier
   )
}
