/*
 * Builds the info page variants for account closed, unexpected error, lost connection,
 * maintenance, jurisdiction, out of state, self exclusion and session limit, each with an icon,
 * title, message, optional button texts and a test tag. Texts come from two string groups read
 * from the locale factory's current UI state on every call, so nothing is cached; a page built
 * while that state value is null gets Text wrappers holding null. Error codes and flags from
 * callers pass into the variant unchanged. Maintenance is the only variant that can use banner
 * content instead of the locale strings.
 */
package app.infopage

import app.state5.BannerEnabled
import app.toast.InfoPageFactory
import com.pritebex.ballysports.R
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources

/**
 * Its one dependency is the locale factory whose UI state supplies every string used below.
 */
class InfoPageVarietyFactory(private val appLocaleFactory: AppLocaleFactory) :
        InfoPageFactory {
    /**
     * Lock icon page whose button text comes from the common labels, not the info-page strings;
     * errorCode, possibly null, is stored as given.
     */
    override fun accountClosed(errorCode: Int?) =
            InfoPageVariety.AccountClosed(
                    errorCode = errorCode,
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = R.drawable.ach_icon_lock,
                                    title = Text(text = getLocalizedTexts()?.accountClosedTitle),
                                    message = Text(text = getLocalizedTexts()?.accountClosedMessage),
                                    primaryButtonText = Text(text = getCommonStrings()?.helpAndSupport),
                                    testTag = "InfoPage_accountClosed_layout"
                            )
            )

    /**
     * Offers a retry button and sets actionText to null explicitly, so the page carries no
     * secondary action text.
     */
    override fun configurationUnexpectedError() =
            InfoPageVariety.ConfigurationUnexpectedError(
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = R.drawable.exclamationmark_triangle_circle,
                                    title = Text(text = getLocalizedTexts()?.unexpectedError),
                                    message = Text(text = getLocalizedTexts()?.unexpectedErrorDescription),
                                    primaryButtonText = Text(text = getLocalizedTexts()?.tryAgain),
                                    actionText = null,
                                    testTag = "InfoPage_configurationUnexpectedError_layout"
                            )
            )

    /**
     * The only builder here with both a non-null primary button and a non-null actionText: the
     * retry label is primary, and the common help-and-support label is the secondary action.
     */
    override fun errorOccurredTryAgain(errorCode: Int?) =
            InfoPageVariety.ErrorOccurredTryAgain(
                    errorCode = errorCode,
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = 2131231463,
                                    title = Text(text = getLocalizedTexts()?.errorDefaultTitle),
                                    message = Text(text = getLocalizedTexts()?.errorDefaultMessage),
                                    primaryButtonText = Text(text = getLocalizedTexts()?.errorDefaultButton),
                                    actionText = Text(text = getCommonStrings()?.helpAndSupport),
                                    testTag = "InfoPage_errorOccurredTryAgain_layout"
                            )
            )

    /**
     * Sets no button texts, only icon, title, message and test tag.
     */
    override fun lostInternet() =
            InfoPageVariety.LostInternet(
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = R.drawable.icon_line_wifi_no,
                                    title = Text(text = getLocalizedTexts()?.noInternetTitle),
                                    message = Text(text = getLocalizedTexts()?.noInternetMessage),
                                    testTag = "InfoPage_lostInternet_layout"
                            )
            )

    /**
     * Chooses between the localized default page and one filled from banner data; the banner
     * branch sets resources to null and carries title and message as given, without looking them
     * up in the locale strings, plus the header logo and footer image.
     */
    override fun maintenanceMode(bannerExtraData: BannerEnabled?): InfoPageVariety.MaintenanceMode =
        when {
            // A null banner falls back to the localized default built below.
            bannerExtraData == null -> defaultMaintenanceMode()
            // Only title and message decide the branch. A banner carrying just headerLogo or
            // footerImage still gets the default page, and those two values are dropped. Past this
            // check, one of title or message may still be null and is passed on as null.
            bannerExtraData.title == null && bannerExtraData.message == null -> defaultMaintenanceMode()

            else -> InfoPageVariety.MaintenanceMode(
                title = Text(text = bannerExtraData.title),
                message = Text(text = bannerExtraData.message),
                headerLogo = bannerExtraData.headerLogo,
                footerImage = bannerExtraData.footerImage,
                testTag = "InfoPage_underMaintenance_layout",
                resources = null
            )
        }


    /**
     * Fallback for both banner cases above; it uses the same test tag as the banner branch, so
     * either form of the page is found by one tag.
     */
    private fun defaultMaintenanceMode() =
            InfoPageVariety.MaintenanceMode(
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = 2131231336,
                                    title = Text(text = getLocalizedTexts()?.underMaintenance),
                                    message = Text(text = getLocalizedTexts()?.pleaseComeBackLater),
                                    testTag = "InfoPage_underMaintenance_layout"
                            )
            )

    /**
     * Same icon and retry button as the unexpected-error page, but with jurisdiction texts and the
     * caller's errorCode kept.
     */
    override fun noJurisdiction(errorCode: Int?) =
            InfoPageVariety.NoJurisdiction(
                    errorCode = errorCode,
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = R.drawable.exclamationmark_triangle_circle,
                                    title = Text(text = getLocalizedTexts()?.noJurisdictionTitle),
                                    message = Text(text = getLocalizedTexts()?.noJurisdictionMessage),
                                    primaryButtonText = Text(text = getLocalizedTexts()?.tryAgain),
                                    testTag = "InfoPage_noJurisdiction_layout"
                            )
            )

    /**
     * shouldShowProductList is stored under the name showProductMap; iconResId is null, so this
     * page has no icon resource, and its test tag is written in snake case.
     */
    override fun outOfStateScreen(
            shouldShowProductList: Boolean,
            shouldShowProductFooterButton: Boolean
    ) =
            InfoPageVariety.OutOfStateScreen(
                    showProductMap = shouldShowProductList,
                    shouldShowProductFooterButton = shouldShowProductFooterButton,
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = null,
                                    title = Text(text = getLocalizedTexts()?.outOfStateHeader),
                                    message = Text(text = getLocalizedTexts()?.outOfStateDescription),
                                    testTag = "InfoPage_out_of_state_layout"
                            )
            )

    /**
     * Mirrors accountClosed with a lock icon, the common help-and-support button and the caller's
     * errorCode; only texts and test tag differ.
     */
    override fun selfExclusion(errorCode: Int?) =
            InfoPageVariety.SelfExclusion(
                    errorCode = errorCode,
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = R.drawable.ach_icon_lock,
                                    title = Text(text = getLocalizedTexts()?.selfExcludedTitle),
                                    message = Text(text = getLocalizedTexts()?.selfExcludedMessage),
                                    primaryButtonText = Text(text = getCommonStrings()?.helpAndSupport),
                                    testTag = "InfoPage_selfExclusion_layout"
                            )
            )

    /**
     * Bell icon with a help-and-support button; actionText is null explicitly and no error code is
     * taken.
     */
    override fun sessionLimitExpired() =
            InfoPageVariety.SessionLimitExpired(
                    resources =
                            InfoPageVarietyResources(
                                    iconResId = R.drawable.icon_bellshape,
                                    title = Text(text = getLocalizedTexts()?.sessionLimitExpiredTitle),
                                    message = Text(text = getLocalizedTexts()?.sessionLimitExpiredMessage),
                                    primaryButtonText = Text(text = getCommonStrings()?.helpAndSupport),
                                    actionText = null,
                                    testTag = "InfoPage_sessionLimitExpired_layout"
                            )
            )

    /**
     * Reads the state value at call time; when it is null the result is null, and the safe calls
     * in each builder turn every affected text into Text(null).
     */
    internal fun getCommonStrings() = appLocaleFactory.uiState.value?.genericLabel

    /**
     * Like getCommonStrings it reads the state value anew, so each of a builder's several calls
     * reads it separately.
     */
    internal fun getLocalizedTexts() = appLocaleFactory.uiState.value?.infoPageLocale

    /** The two string groups under the names the error-code mapper reads. */
    val commonStrings get() = getCommonStrings()
    val localizedTexts get() = getLocalizedTexts()
}
