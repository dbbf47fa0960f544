/*
 * Each time invoke runs, it repeats a four-argument BannerView call with the stored modifier,
 * banner data, optional SpanStyle and String callback.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import banners.BannerData

internal class BannerViewRestartWithAction(
    private val modifier: Modifier,
    private val banner: BannerData,
    private val override: SpanStyle?,
    private val onAction: (String) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BannerView(
            modifier,
            banner,
            override,
            onAction
        )
    }
}
