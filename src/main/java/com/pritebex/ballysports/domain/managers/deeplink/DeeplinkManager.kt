/*
 * Routes incoming deeplink URLs to the casino, sports or shared account handlers, and first
 * switches the product vertical when a link belongs to the one not shown. Links arrive from the
 * AppsFlyer flow, which is collected from construction, or through handleDeepLink. Either way the
 * trimmed URL is held in pendingUrl and processPendingDeepLink runs in the lifecycle scope. When
 * the vertical must change, updateVertical starts a collector on the vertical flow and asks the
 * tab bar to switch. Once the wanted vertical is emitted, the collector runs
 * processPendingDeepLink again, which then takes the routing branch, and each routing branch
 * clears pendingUrl and cancels currentJob so the collector stops.
 */
package com.pritebex.ballysports.domain.managers.deeplink

import fi.getLocaleSettings
import analytics.appsflyer.AppsFlyerTracker
import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.helpers.models.enums.ResetPasswordType
import com.pritebex.ballysports.helpers.models.enums.SportsMode
import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.domain.crashlytics.CrashlyticsNonFatalException
import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import com.pritebex.ballysports.configuration.ConfigurationManager
import app.state5.SportDeepLinkHandler
import app.state5.StateMarker
import com.pritebex.ballysports.config.BottomNavigationViewManager
import app.destination.DeepLinkData
import app.destination.LoadSportDeepLink
import app.destination.SportDeepLinkData
import dialog.DialogController
import app.dialog2.BetaPromotions
import app.dialogs.DialogModelFactory
import app.deeplink.SportsDeeplinkHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import managers.AppConfigProvider
import managers.SportsModeManager
import promotiontabs.LoyaltyTab as BonusTab
import promotiontabs.CasinoTab
import promotiontabs.SportsTab
import app.providers.VerticalProvider
import app.auth.result.LoggedIn2 as LoggedIn
import app.sports.SportsConfigLookup

/**
 * pendingUrl and currentJob are the state shared by every coroutine this class launches; all of
 * them run on lifecycleScope, which uses the main dispatcher, so they take turns rather than
 * running in parallel.
 */
class DeeplinkManager(
    private val lifecycleOwner: LifecycleOwner,
    private val sportsDeeplinkHandler: SportDeepLinkHandler,
    private val casinoDeeplinkHandler: CasinoDeeplinkHandler,
    private val commonDeeplinkHandler: CommonDeeplinkHandler,
    private val verticalProvider: VerticalProvider,
    private val appsFlyerManager: AppsFlyerTracker,
    private val configurationManager: ConfigurationManager,
    private val bottomNavigationViewManager: StateMarker,
    private val sportsModeManager: SportsModeManager,
    sportsConfigProvider: SportsConfigLookup,
    private val dialogController: DialogController,
    private val pritebexDialogFactory: DialogModelFactory,
) : AppConfigProvider {

    /**
     * The link waiting to be routed, null once a handler has taken it; a new link replaces one
     * still waiting for a switch, so only the latest is delivered.
     */
    private var pendingUrl: String? = null
    /**
     * The collector started by observeVerticalSwitch, kept so routing can cancel it and
     * updateVertical can avoid starting a second one while it is active.
     */
    private var currentJob: Job? = null

    /** The pending link and its collector as the main dialogs clear them (DialogLayout). */
    var pendingDeeplink: String?
        get() = pendingUrl
        set(value) { pendingUrl = value }
    /**
     * Read-only view of currentJob; only this class replaces it.
     */
    val pendingJob: Job? get() = currentJob

    init {
        // Collection starts as soon as the manager is built and lasts as long as the lifecycle
        // owner's scope.
        observeAppsFlyerDeeplink()
    }

    private fun observeAppsFlyerDeeplink() {
        lifecycleOwner.lifecycleScope.launch {
            // Null values from the flow are skipped; each non-null value goes through the same
            // path as a direct call.
            appsFlyerManager.deepLinkValueOutput.collect { url -> url?.let { handleDeepLink(it) } }
        }
    }

    override fun handleDeepLink(url: String) {
        val urlLink = url.trim()
        if (urlLink.isNotEmpty()) {
            // Blank input is rejected after trimming, and the trimmed URL is what gets stored
            // and routed.
            pendingUrl = urlLink
            // The launched coroutine reads pendingUrl rather than this argument, so it routes
            // whichever link is pending when it runs.
            handleDeepLinkProcess()
        }
    }

    private fun handleDeepLinkProcess() {
        lifecycleOwner.lifecycleScope.launch { processPendingDeepLink() }
    }

    /**
     * A link that needs a switch passes through here twice: first to start the switch, leaving
     * pendingUrl set, then from the vertical collector once Casino is active, to route it.
     */
    private suspend fun handleCasinoDeepLink(url: String) {
        if (verticalProvider.getData() != CasinoContent) {
            updateVertical(CasinoContent)
        } else {
            // Short wait before routing the deeplink.
            delay(500)
            // Cleared before routing, so any later processPendingDeepLink call does nothing until
            // a new link is stored.
            pendingUrl = null
            // Routed before the collector that waited for the switch is cancelled: the routing runs in it.
            casinoDeeplinkHandler.handleCasinoDeepLink(url)
            // When this runs outside the collector (Casino already shown), it stops any collector
            // still waiting from an earlier switch.
            currentJob?.cancel()
        }
    }

    /**
     * Resolves the route once from the URL and hands it to commonDeeplinkHandler; every path,
     * including those that route nothing (an empty token, a login link while logged in), ends by
     * cancelling currentJob and clearing pendingUrl.
     */
    suspend fun handleCommonDeepLink(url: String) {
        val route = DeepLinkRoute.findDeepLinkRoute(url)
        when (route) {
            // Handle Reset Password
            DeepLinkRoute.RESET_PASSWORD_TOKEN -> {
                // A missing token parameter becomes an empty string, and then nothing is routed
                // for the reset link.
                val token = Uri.parse(url).getQueryParameter("token").orEmpty()
                if (token.isNotEmpty()) {
                    // A failure reading the require parameter is treated as absent, which selects
                    // BASIC.
                    val require = try {
                        Uri.parse(url).getQueryParameter("require")
                    } catch (exception: Exception) {
                        null
                    }
                    commonDeeplinkHandler.resetPasswordManager.setResetPasswordType(
                        if (require == "dob,postalcode") {
                            ResetPasswordType.STRICT
                        } else {
                            ResetPasswordType.BASIC
                        }
                    )
                    var isLinkExpired = false
                    // If the expiry check throws, the error is logged as non-fatal and the link is
                    // handled as not expired, so the normal reset route is used.
                    try {
                        isLinkExpired = commonDeeplinkHandler.isLinkExpired(url)
                    } catch (exception: Exception) {
                        commonDeeplinkHandler.crashlyticsManager.logNonFatal(
                            CrashlyticsNonFatalException(
                                message = "Date and Time parsing error",
                                cause = exception
                            )
                        )
                        Logger.tag("CommonDeeplinkHandler")
                        Logger.logException()
                    }
                    // The expired screen needs the config flag to be true and the link to be
                    // expired; a null at any level of the config counts as disabled.
                    if (commonDeeplinkHandler.configProvider.cardConfig?.resetPassword?.expiredTokenScreen?.isEnabled == true
                        && isLinkExpired
                    ) {
                        commonDeeplinkHandler.handleRoute(DeepLinkRoute.RESET_PASSWORD_TOKEN_EXPIRED, url)
                    } else {
                        commonDeeplinkHandler.handleRoute(DeepLinkRoute.RESET_PASSWORD_TOKEN, url)
                    }
                }
            }

            // If SESSION MANAGER STATE is NOT_LOGGED_IN.
            DeepLinkRoute.REGISTRATION, DeepLinkRoute.LOGIN -> {
                // Links to register or log in are dropped while a LoggedIn session is active;
                // pendingUrl is still cleared after the when.
                if (commonDeeplinkHandler.sessionManager.sessionState.value !is LoggedIn) {
                    if (DeepLinkRoute.REGISTRATION == route) {
                        // The promo code is stored before routing, and only when the parameter
                        // exists.
                        Uri.parse(url)
                            .getQueryParameter("promoCode")
                            ?.let { commonDeeplinkHandler.promoCodeHolder.setPromoCode(it) }
                    }
                    commonDeeplinkHandler.handleRoute(
                        route = route,
                        params = url
                    )
                }
            }

            DeepLinkRoute.DEPOSIT, DeepLinkRoute.LIMITS,
            DeepLinkRoute.WITHDRAW, DeepLinkRoute.RG_SELF_EXCLUDE,
            DeepLinkRoute.RG_SESSION_ALERT, DeepLinkRoute.RG_TIMEOUT,
            DeepLinkRoute.RG_SESSION_TIME, DeepLinkRoute.HOME,
            DeepLinkRoute.LIVE, DeepLinkRoute.RG_CASINO_INACTIVITY,
            DeepLinkRoute.MY_BETS, DeepLinkRoute.UPCOMING,
            DeepLinkRoute.BALANCE_HISTORY, DeepLinkRoute.DEPOSIT_HISTORY,
            DeepLinkRoute.TRANSACTION_HISTORY, DeepLinkRoute.WITHDRAW_HISTORY,
            DeepLinkRoute.WALLET, DeepLinkRoute.WEBVIEW,
            DeepLinkRoute.CASINO_RECEIPT_OPEN_BET, DeepLinkRoute.CASINO_RECEIPT_CASHOUT,
            DeepLinkRoute.CASINO_CATEGORY_FAVOURITES, DeepLinkRoute.KAMBI_HOME,
            // The account's pages the route mapper opens in the app (not in a browser).
            DeepLinkRoute.FORGOT_PASSWORD, DeepLinkRoute.COMMUNICATION_PREFERENCE,
            DeepLinkRoute.ACCOUNT, DeepLinkRoute.SPORTS_ACCOUNT, DeepLinkRoute.CASINO_ACCOUNT,
            DeepLinkRoute.LIVE_CHAT, DeepLinkRoute.DEPOSIT_LIMIT, DeepLinkRoute.SPENDING_LIMIT,
            DeepLinkRoute.SESSION_LIMIT, DeepLinkRoute.SESSION_REMINDERS, DeepLinkRoute.SINGLE_WAGER_LIMIT,
            DeepLinkRoute.ACCOUNT_COOL_OFF, DeepLinkRoute.CLOSE_ACCOUNT, DeepLinkRoute.ACCOUNT_CHANGE_DETAILS,
            DeepLinkRoute.ACCOUNT_CHANGE_PASSWORD, DeepLinkRoute.ACCOUNT_TWO_FACTOR_AUTH,
            DeepLinkRoute.ACCOUNT_WITHDRAW, DeepLinkRoute.TERMS, DeepLinkRoute.TERMS_PROMOTIONAL_TERMS,
            DeepLinkRoute.PRIVACY_POLICY, DeepLinkRoute.HELP_AND_SUPPORT, DeepLinkRoute.SAFER_GAMING_TOOLS,
            DeepLinkRoute.ACCOUNT_SPORTS_HOUSE_RULE, DeepLinkRoute.ACCOUNT_GAMING_HISTORY,
            DeepLinkRoute.ACCOUNT_RG_LIMIT,
            -> {
                // These routes need no preparation here; the route and the full URL go straight to
                // the handler.
                commonDeeplinkHandler.handleRoute(route, url)
            }

            DeepLinkRoute.PROMOTIONS -> {
                // All three promotion routes open the PROMOTIONS destination and differ only in
                // the tab preselected; a null locale gives the tab a null title text.
                commonDeeplinkHandler.handlePromotionTab(
                    DeepLinkRoute.PROMOTIONS,
                    SportsTab(
                        Text(
                            text = commonDeeplinkHandler
                                .getCurrentLocale()?.promotionsVerticalSelectionSportsTitle
                        )
                    )
                )
            }
            DeepLinkRoute.PROMOS_CASINO ->{
                commonDeeplinkHandler.handlePromotionTab(
                    DeepLinkRoute.PROMOTIONS,
                    CasinoTab(
                        Text(
                            text = commonDeeplinkHandler
                                .getCurrentLocale()?.promotionsVerticalSelectionCasinoTitle
                        )
                    )
                )
            }

            DeepLinkRoute.BETA_SPORTSBOOK_PROMOTIONS ->{
                commonDeeplinkHandler.handlePromotionTab(
                    DeepLinkRoute.PROMOTIONS,
                    BonusTab(
                        Text(
                            text = commonDeeplinkHandler
                                .getCurrentLocale()?.bonus
                        )
                    )
                )
            }

            // Handle URL which are not supported neither in app nor in webview.
            else -> {
                if (Patterns.WEB_URL.matcher(url).matches() && url.contains("?openApp=true")) {
                    commonDeeplinkHandler.handleRoute(DeepLinkRoute.OPEN_WEBVIEW, url)
                } else if (listOf("mailto:", "sms:", "tel:").any { url.startsWith(it) }) {
                    if (url.contains("mailto:")) {
                        commonDeeplinkHandler.intentUtilsImpl.sendFeedbackEmail(url)
                    } else {
                        commonDeeplinkHandler.intentUtilsImpl.openUrl(url)
                    }
                } else {
                    commonDeeplinkHandler.handleRoute(DeepLinkRoute.OPEN_EXTERNAL_BROWSER, url)
                }
            }
        }
        // Runs after every route, so a collector left from an earlier vertical switch stops here
        // too, even though this path never switches.
        currentJob?.cancel()
        pendingUrl = null
    }

    /**
     * Same two-pass flow as the casino path: the first call switches to sports, and the collector
     * calls back once SportsContent is active.
     */
    private suspend fun handleSportsDeepLink(url: String) {
        if (verticalProvider.getData() != SportsContent) {
            updateVertical(SportsContent)
        } else {
            // Short wait before routing the deeplink.
            delay(500)
            // Routing happens only in KAMBI mode; in any other mode the link is dropped, but the
            // job is still cancelled and pendingUrl cleared below.
            sportsDeeplinkHandler.takeIf { it.sportsModeManager.getCurrentSportsMode() == SportsMode.KAMBI }
                ?.let { sportsDeepLinkHandler ->
                    val route = DeepLinkRoute.findDeepLinkRoute(url)
                    when (route) {
                        DeepLinkRoute.KAMBI_LINK -> {
                            // Kambi links are handed over as a load effect carrying the full URL.
                            sportsDeepLinkHandler.modeFlow.tryEmit(
                                SportDeepLinkData(
                                    deepLinkRoute = DeepLinkRoute.KAMBI_LINK,
                                    uiEffects = LoadSportDeepLink(uri = url)
                                )
                            )
                        }

                        DeepLinkRoute.PROMOS_SPORTS -> {
                            sportsDeepLinkHandler.deeplinkDataHandler.dispatch(
                                DeepLinkData(
                                    deepLinkRoute = DeepLinkRoute.PROMOS_SPORTS,
                                    uri = url,
                                    launchCode = null,
                                )
                            )
                        }

                        else -> {
                            // Any other route in KAMBI mode is only logged, not routed.
                            Logger.tag(SportsDeeplinkHandler::class.java.simpleName)
                            Logger.logMessage()
                        }
                    }
                }
            // Cancelling first does not skip the next line: cancellation takes effect only at a
            // suspension point, and none follows before the function returns.
            currentJob?.cancel()
            pendingUrl = null
        }
    }

    /**
     * Called from handleDeepLinkProcess and from the vertical collector; does nothing when no link
     * is pending.
     */
    suspend fun processPendingDeepLink() {
        pendingUrl?.let { url ->
            val isDeep = DeepLinkRoute.isPromotionRoute(url)

            // A promotion link seen while sports is shown takes the dialog path when sports mode
            // is BESPOKE; any other mode, and every non-promotion link, is routed by its
            // destination.
            if (isDeep && verticalProvider.getData() == SportsContent) {

                if (sportsModeManager.getCurrentSportsMode() == SportsMode.BESPOKE) {
                    val dialog = BetaPromotions(
                        header = pritebexDialogFactory.getLocaleSettings()?.betaPromotionsTitle,
                        description = pritebexDialogFactory.getLocaleSettings()?.betaPromotionsDescription,
                        primaryButtonText = pritebexDialogFactory.getLocaleSettings()?.betaPromotionsPrimaryButton,
                        secondaryButtonText = pritebexDialogFactory.getLocaleSettings()?.betaPromotionsSecondaryButton,
                        footerText = pritebexDialogFactory.getLocaleSettings()?.betaPromotionsFooter
                    )
                    // pendingUrl is not cleared here, so the link stays readable through
                    // pendingDeeplink while the dialog is queued.
                    dialogController.enqueue(dialog)
                } else {
                    when (DeepLinkRoute.getRouteDestination(url)) {
                        CasinoContent -> handleCasinoDeepLink(url)
                        SportsContent -> handleSportsDeepLink(url)
                        else -> handleCommonDeepLink(url)
                    }
                }
            } else {

                // The destination picks the handler, and any value other than casino or sports
                // goes to the shared handler, which runs in whichever vertical is shown.
                when (DeepLinkRoute.getRouteDestination(url)) {
                    CasinoContent -> handleCasinoDeepLink(url)
                    SportsContent -> handleSportsDeepLink(url)
                    else -> handleCommonDeepLink(url)
                }
            }
        }
    }

    /**
     * Starts a collector only when none is active, so repeated links during one switch share a
     * single collector instead of each one rerunning processPendingDeepLink; the tab switch is
     * requested every time.
     */
    private fun updateVertical(contentType: ContentType) {
        if (currentJob == null || !currentJob!!.isActive) {
            currentJob = observeVerticalSwitch(contentType)
        }
        updateProductVertical(contentType)
    }

    // Resumes the pending deeplink once the requested vertical is active.
    private fun observeVerticalSwitch(contentType: ContentType): Job =
        lifecycleOwner.lifecycleScope.launch {
            // Every emission equal to contentType reruns processPendingDeepLink and other
            // verticals are ignored; the loop ends only when a routing branch cancels this job or
            // the scope ends.
            verticalProvider.dataFlow.collect { vertical ->
                if (vertical == contentType) {
                    processPendingDeepLink()
                }
            }
        }

    private fun updateProductVertical(contentType: ContentType) {
        // bottomNavigationViewManager must be a BottomNavigationViewManager at runtime, or the
        // cast throws inside this coroutine; any content type other than CasinoContent selects the
        // sports section.
        lifecycleOwner.lifecycleScope.launch {
            // The switch the tab bar makes (VerticalManager): the vertical, its configuration, its tabs and its home.
            (bottomNavigationViewManager as BottomNavigationViewManager).selectSection(if (contentType == CasinoContent) "switch_casino" else "switch_sports", false)
        }
    }
}
