package com.pritebex.ballysports.uicomponents.compose.components.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.designsystem.component.images.UrlImage

/** The image at [url], loaded from the network. */
@Composable
fun NetworkImage(modifier: Modifier = Modifier, url: String, contentDescription: String? = null) =
    UrlImage(url = url, modifier = modifier, contentDescription = contentDescription)
