package app.toast

import app.state5.BannerEnabled
import com.pritebex.ballysports.models.enums.InfoPageVariety

/**
 * Builds the info pages (full-screen notices) with the current locale's texts (InfoPageVarietyFactory).
 */
interface InfoPageFactory {
    fun accountClosed(errorCode: Int?): InfoPageVariety.AccountClosed

    fun configurationUnexpectedError(): InfoPageVariety.ConfigurationUnexpectedError

    fun errorOccurredTryAgain(errorCode: Int?): InfoPageVariety.ErrorOccurredTryAgain

    fun lostInternet(): InfoPageVariety.LostInternet

    fun maintenanceMode(bannerExtraData: BannerEnabled?): InfoPageVariety.MaintenanceMode

    fun noJurisdiction(errorCode: Int?): InfoPageVariety.NoJurisdiction

    fun outOfStateScreen(shouldShowProductList: Boolean, shouldShowProductFooterButton: Boolean): InfoPageVariety.OutOfStateScreen

    fun selfExclusion(errorCode: Int?): InfoPageVariety.SelfExclusion

    fun sessionLimitExpired(): InfoPageVariety.SessionLimitExpired

    /** The pages under the names InfoPageNavigator's handlers use. */
    fun lostInternetPage(): InfoPageVariety = lostInternet()

    fun bannerPage(state: BannerEnabled?): InfoPageVariety = maintenanceMode(state)

    /** Shown while the app's version is below the served forced-update minimum (ForcedUpdateHandler). */
    fun forcedUpdate(): InfoPageVariety = configurationUnexpectedError()
}
