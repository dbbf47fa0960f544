package com.pritebex.ballysports.designsystem.component.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The image at [url] (SVG or bitmap), as BaseAsyncImage loads it. */
@Composable
fun UrlImage(url: String, modifier: Modifier = Modifier, contentDescription: String? = null) =
    BaseAsyncImage(modifier = modifier, imageUrl = url, contentDescription = contentDescription)
