package app.toast

import com.pritebex.ballysports.models.enums.InfoPageVariety

/**
 * The info page a route leads to when the current state has no product here: the out-of-state page,
 * with the products available elsewhere and the footer button (OutOfState alert, OutOfStateScreen
 * effect, unsupported vertical).
 */
object NavigationRouteMapper {
    fun mapInfoPage(infoPageFactory: InfoPageFactory): InfoPageVariety.OutOfStateScreen =
        infoPageFactory.outOfStateScreen(shouldShowProductList = true, shouldShowProductFooterButton = true)

    fun map(infoPageFactory: InfoPageFactory): InfoPageVariety.OutOfStateScreen = mapInfoPage(infoPageFactory)
}
