package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import app.infopage4.InfoPageUiState
import app.locale3.InfoPageLocale
import app.productmap.OutOfStateUIData
import app.productmap.ProductMapPageData
import app.productmap.ProductMapUIData
import infopage.InfoPage

/**
 * The out-of-state screen in its current state: the "not available here" page for
 * [OutOfStateUIData] (the Main state), the supported-states map for [ProductMapUIData] (the
 * SupportedStates state). Nothing is drawn without page data.
 */
@Composable
fun OutOfStateLayout(
    uiState: InfoPageUiState?,
    infoPage: InfoPage,
    pageData: ProductMapPageData?,
    locale: InfoPageLocale?,
) {
    when (pageData) {
        is OutOfStateUIData -> OutOfStateLayout(infoPage, pageData, locale)
        is ProductMapUIData -> ProductMapLayout(infoPage, pageData, locale)
        null -> {}
    }
}
