package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class PageHeaderLambda(private val modifier: Modifier, private val onBackClick: (() -> Unit)?, private val onCloseClick: (() -> Unit)?) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Either click handler may be null; both reach PageHeader exactly as captured.
        PageHeader(modifier = modifier, onBackClick = onBackClick, onCloseClick = onCloseClick)
    }

}
