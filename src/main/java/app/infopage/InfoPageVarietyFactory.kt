package app.infopage

import app.state5.BannerEnabled
import app.toast.InfoPageFactory
import com.pritebex.ballysports.R
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources

/**
 * Builds each info page from the locale strings held by appLocaleFactory at call time. A page
 * built while locales.value is null passes null into every Text.
 */
class InfoPageVarietyFactory(private val appLocaleFactory: AppLocaleFactory) :
        InfoPageFactory {
    override fun accountClosed(errorCode: Int?) =
            InfoPageVariety.AccountClosed(
                    errorCode = errorCode,
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = R.drawable.ach_icon_lock,
                                    title = Text(dynamicString = getLocalizedTexts()?.accountClosedTitle),
                                    message = Text(dynamicString = getLocalizedTexts()?.accountClosedMessage),
                                    buttonText = Text(dynamicString = getCommonStrings()?.commonButtonText),
                                    tagName = "InfoPage_accountClosed_layout"
                            )
            )

    override fun configurationUnexpectedError() =
            InfoPageVariety.ConfigurationUnexpectedError(
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = R.drawable.exclamationmark_triangle_circle,
                                    title = Text(dynamicString = getLocalizedTexts()?.configurationUnexpectedErrorTitle),
                                    message = Text(dynamicString = getLocalizedTexts()?.configurationUnexpectedErrorMessage),
                                    buttonText = Text(dynamicString = getLocalizedTexts()?.errorButtonText),
                                    skipButtonText = null,
                                    tagName = "InfoPage_configurationUnexpectedError_layout"
                            )
            )

    /**
     * The main button uses this page's own retry text, while the skip button reuses the shared
     * common button text.
     */
    override fun errorOccurredTryAgain(errorCode: Int?) =
            InfoPageVariety.ErrorOccurredTryAgain(
                    errorCode = errorCode,
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = 2131231463,
                                    title = Text(dynamicString = getLocalizedTexts()?.errorOccurredTryAgainTitle),
                                    message = Text(dynamicString = getLocalizedTexts()?.errorOccurredTryAgainMessage),
                                    buttonText = Text(dynamicString = getLocalizedTexts()?.errorOccurredTryAgainButtonText),
                                    skipButtonText = Text(dynamicString = getCommonStrings()?.commonButtonText),
                                    tagName = "InfoPage_errorOccurredTryAgain_layout"
                            )
            )

    override fun lostInternet() =
            InfoPageVariety.LostInternet(
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = R.drawable.icon_line_wifi_no,
                                    title = Text(dynamicString = getLocalizedTexts()?.lostInternetTitle),
                                    message = Text(dynamicString = getLocalizedTexts()?.lostInternetMessage),
                                    tagName = "InfoPage_lostInternet_layout"
                            )
            )

    /**
     * A banner with a title or a message replaces the default maintenance page. No banner, or a
     * banner with neither, falls back to the localized default.
     */
    override fun maintenanceMode(bannerExtraData: BannerEnabled?): InfoPageVariety.MaintenanceMode =
        when {
            bannerExtraData == null -> defaultMaintenanceMode()
            // Only title and message decide the branch. A banner carrying just statusPageUrl or
            // ctaText still gets the default page, and those two values are dropped. Past this
            // check, one of title or message may still be null and is passed on as null.
            bannerExtraData.title == null && bannerExtraData.message == null -> defaultMaintenanceMode()

            else -> InfoPageVariety.MaintenanceMode(
                title = Text(dynamicString = bannerExtraData.title),
                message = Text(dynamicString = bannerExtraData.message),
                statusPageUrl = bannerExtraData.statusPageUrl,
                ctaText = bannerExtraData.ctaText,
                tagName = "InfoPage_underMaintenance_layout"
            )
        }


    /**
     * This page has no status URL or CTA. Its tagName matches the banner-driven page, so both
     * variants share one tag.
     */
    private fun defaultMaintenanceMode() =
            InfoPageVariety.MaintenanceMode(
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = 2131231336,
                                    title = Text(dynamicString = getLocalizedTexts()?.underMaintenanceTitle),
                                    message = Text(dynamicString = getLocalizedTexts()?.underMaintenanceMessage),
                                    tagName = "InfoPage_underMaintenance_layout"
                            )
            )

    override fun noJurisdiction(errorCode: Int?) =
            InfoPageVariety.NoJurisdiction(
                    errorCode = errorCode,
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = R.drawable.exclamationmark_triangle_circle,
                                    title = Text(dynamicString = getLocalizedTexts()?.noJurisdictionTitle),
                                    message = Text(dynamicString = getLocalizedTexts()?.noJurisdictionMessage),
                                    buttonText = Text(dynamicString = getLocalizedTexts()?.errorButtonText),
                                    tagName = "InfoPage_noJurisdiction_layout"
                            )
            )

    /**
     * This page has no icon. The two flags pass through unchanged and control the product list and
     * footer button.
     */
    override fun outOfStateScreen(
            shouldShowProductList: Boolean,
            shouldShowProductFooterButton: Boolean
    ) =
            InfoPageVariety.OutOfStateScreen(
                    shouldShowProductList = shouldShowProductList,
                    shouldShowProductFooterButton = shouldShowProductFooterButton,
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = null,
                                    title = Text(dynamicString = getLocalizedTexts()?.outOfStateTitle),
                                    message = Text(dynamicString = getLocalizedTexts()?.outOfStateMessage),
                                    tagName = "InfoPage_out_of_state_layout"
                            )
            )

    /**
     * Same icon and common button text as accountClosed; only the strings and tag differ.
     */
    override fun selfExclusion(errorCode: Int?) =
            InfoPageVariety.SelfExclusion(
                    errorCode = errorCode,
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = R.drawable.ach_icon_lock,
                                    title = Text(dynamicString = getLocalizedTexts()?.selfExclusionTitle),
                                    message = Text(dynamicString = getLocalizedTexts()?.selfExclusionMessage),
                                    buttonText = Text(dynamicString = getCommonStrings()?.commonButtonText),
                                    tagName = "InfoPage_selfExclusion_layout"
                            )
            )

    override fun sessionLimitExpired() =
            InfoPageVariety.SessionLimitExpired(
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = R.drawable.icon_bellshape,
                                    title = Text(dynamicString = getLocalizedTexts()?.sessionLimitExpiredTitle),
                                    message = Text(dynamicString = getLocalizedTexts()?.sessionLimitExpiredMessage),
                                    buttonText = Text(dynamicString = getCommonStrings()?.commonButtonText),
                                    skipButtonText = null,
                                    tagName = "InfoPage_sessionLimitExpired_layout"
                            )
            )

    /**
     * Returns null until locales are loaded. Callers then get a Text built from a null string
     * rather than an error.
     */
    private fun getCommonStrings() = appLocaleFactory.locales.value?.common

    private fun getLocalizedTexts() = appLocaleFactory.locales.value?.infoPage
}
