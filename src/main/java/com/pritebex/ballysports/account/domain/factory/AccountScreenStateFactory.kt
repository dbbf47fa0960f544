/*
 * Builds the account screen state for a signed-in or a signed-out user from configuration
 * managers, locale providers, session holders and the balance. Both public producers first change
 * the shared feature collection on accountMenuFilter ("sportsbookBeta", and "login" for the
 * signed-in case). They then pass the configured menus through filterMenus and into buildMenus,
 * which localizes titles and drops options whose required features are missing. Because that
 * collection outlives each call, each producer sets both flags itself rather than relying on
 * defaults. Labels come from current snapshots of the locale UI state, and menu text comes from
 * localize.
 */
package com.pritebex.ballysports.account.domain.factory

import app.account.AccountMenuDetails
import app.account.AccountMenuOption
import app.account.LoggedIn
import app.account.LoggedOut
import app.auth.result.LoginSession
import app.compliance.ComplianceSuccess
import app.menu.MenuFilter
import app.promotion.PromotionRewardHolder
import config.ConfigurationManagers
import config.SessionHolders
import config.SessionTimeData
import environment.EnvironmentConfiguration
import status.SessionTimeValuesHolder
import sportsmode.SportsModeManager
import user.balance.UserBalance
import messages.ConfigMessageProvider
import appconfig.SharedConfigProvider
import com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager
import com.pritebex.ballysports.auth.data.models.balance.Balances
import com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager
import com.pritebex.ballysports.helpers.models.enums.LoyaltyOptInState
import com.pritebex.ballysports.models.data.configuration.view.domain.accountview.DomainLoginState
import com.pritebex.ballysports.models.data.configuration.view.domain.accountview.DomainLogoutState
import com.pritebex.ballysports.models.data.configuration.view.domain.accountview.DomainMenu
import com.pritebex.ballysports.models.data.configuration.view.domain.accountview.DomainOption
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/** The account view configuration and the locale messages, as the factory reads them. */
private val ConfigurationManagers.screenView get() = getScreenView()
/**
 * The unchecked `as` cast throws ClassCastException if the locale manager is any other type, so
 * every caller of localize depends on it.
 */
private val ConfigurationManagers.locale get() = localeConfigurationManager as LocaleConfigManager

class AccountScreenStateFactory(
    private val biometricLoginManager: BiometricLoginManager,
    private val accountConfigurationProvider: ConfigurationManagers,
    private val serverTimeProvider: SessionTimeData,
    private val lastLoginInfoProvider: SessionHolders,
    private val sessionTimeValuesHolder: SessionTimeValuesHolder,
    private val accountMenuFilter: MenuFilter,
    private val promotionRewardOptInStateProvider: PromotionRewardHolder,
    private val environmentConfiguration: EnvironmentConfiguration,
    private val sportsModeManager: SportsModeManager,
    private val localeProvider: AppLocaleFactory,
    private val configMessageProvider: ConfigMessageProvider,
    private val sharedConfigProvider: SharedConfigProvider
) {

    /**
     * A null list gives an empty result, and null menus or options are skipped. A menu whose
     * options are all filtered out is dropped. The "account/language" option is also removed when
     * the shared config feature is off.
     */
    private fun buildMenus(menus: List<DomainMenu?>?): List<AccountMenuDetails> {
        val accountMenus = menus?.filterNotNull()?.mapNotNull { menu ->
            AccountMenuDetails(
                menuTitle = localize(menu.header),
                menuOptions = menu
                    .options?.filterNotNull()?.filter {
                        // An option passes when it has no requirements, or when every non-null
                        // requirement is enabled. For example, required ["login", null] with
                        // enabled {"login"} is kept, while ["login", "sportsbookBeta"] with
                        // enabled {"login"} is removed.
                        val options = it.required
                        options.isNullOrEmpty() ||
                            accountMenuFilter.enabledFeatures.containsAll(options.filterNotNull())
                    }
                    ?.filter { !(it.url == "account/language" && !sharedConfigProvider.isFeatureEnabled()) }
                    ?.map { menuOption: DomainOption ->
                        AccountMenuOption(
                            optionTitle = localize(menuOption.name),
                            path = menuOption.url.orEmpty()
                        )
                    } ?: emptyList()
            ).takeIf {
                // takeIf yields null for an empty menu, and mapNotNull then discards it.
                it.menuOptions.isNotEmpty()
            }
        } ?: emptyList()
        // In debug builds a "Debug Tool" menu is put first unless some option path already
        // contains "debug". The check is a substring match, so a path such as "account/debugger"
        // also suppresses it.
        return if (environmentConfiguration.isDebugBuild() && accountMenus.none { it.menuOptions.any { o -> o.path.contains("debug") } }) listOf(AccountMenuDetails("Debug Tool", listOf(AccountMenuOption("Debug Settings", "debug")))) + accountMenus else accountMenus
    }

    /**
     * Looks the key up in the account screen messages of the current locale configuration. A null
     * key, an unloaded configuration or an unknown key all return "", never null.
     */
    fun localize(key: String?): String {
        val config = accountConfigurationProvider.locale.configurationState.value
        val keys = config?.viewConfigAccountScreenMessages
        return key?.let { keys?.get(it) } ?: ""
    }

    /**
     * Supplies the restricted-balance question and labels. It returns null until the locale UI
     * state has a value.
     */
    private fun getHeaderConfig() = localeProvider.uiState.value?.accountScreenLocale

    /**
     * Supplies the button, balance, session and last-login labels for both screen states. It is
     * null while the locale UI state is unset.
     */
    private fun getFooterConfig() = localeProvider.uiState.value?.genericLabel

    /**
     * Every configuration flow is read once through `.value`, so the returned state is a snapshot
     * and does not follow later changes.
     */
    suspend fun produceAccountLoginUIState(
        loginSession: LoginSession,
        userBalance: UserBalance? = null,
        isSportsbookBeta: Boolean = false
    ): LoggedIn {
        // The flag must be removed explicitly when false, since an earlier call may have added it
        // to the shared collection.
        if (isSportsbookBeta) accountMenuFilter.enabledFeatures += "sportsbookBeta" else accountMenuFilter.enabledFeatures -= "sportsbookBeta"
        // When the header config is missing, the show flags become null and showLoyaltyBalance
        // becomes false.
        val accountHeader: DomainLoginState? =
            accountConfigurationProvider.screenView?.accountScreen?.accountHeader?.loginState
        // Without a supplied balance, the session's balance and currency are used and every other
        // amount is zero.
        val balance = userBalance ?: UserBalance(
            verticalSpecificBalance = loginSession.balance,
            verticalSpecificBonus = "0.00",
            currency = loginSession.currency,
            balances = Balances(cash = "0.00", bonus = "0.00", nonZalrovexCash = "0.00", nonZalrovexBonus = "0.00", loyalty = 0L),
            cashCategories = emptyList<Any>(),
            bonusBalances = emptyList(),
            restrictedBalance = "0.00"
        )
        val sportsMode = sportsModeManager.getCurrentSportsMode()
        // useServerTime falls back to true when no compliance setting exists. lastLogInDate
        // becomes "" if the formatter returns null. Loyalty is shown only when the header allows
        // it and the opt-in state is OPTED_IN.
        return LoggedIn(
            session = loginSession,
            balance = balance,
            // 15 asks for strong biometrics; 0 means they can be used
            biometricSwitchState = if (biometricLoginManager.biometricManager.canAuthenticate(15) == 0) {
                // The opt-in lookup runs only when the capability check returns 0.
                biometricLoginManager.isUserOptedInToBiometrics()
            } else {
                // null separates "biometrics unavailable" from a user who is opted out (false).
                null
            },
            unavailableBalanceAlertKey = accountConfigurationProvider.appContentConfigurationManager.contentConfigFlow.value?.unavailableBalanceAlertKey,
            unavailableBalanceAlert = configMessageProvider.getStringValue(accountConfigurationProvider.appContentConfigurationManager.contentConfigFlow.value?.unavailableBalanceAlertKey),
            sessionTimeSeconds = sessionTimeValuesHolder.sessionTimeValues.value?.sessionDuration,
            serverTime = serverTimeProvider.data,
            lastLogInDate = lastLoginInfoProvider.timeConverter.formatDateInZone(
                lastLoginInfoProvider.lastLoggedInHolder.lastLoggedInTimeFlow.value,
                lastLoginInfoProvider.sessionTimeValuesHolder.sessionTimeValues.value?.fixedTimeZone
            ) ?: "",
            useServerTime = accountConfigurationProvider.complianceConfigurationManager.config.value?.login?.options?.withServerTime
                ?: true,
            accountMenuList = buildMenus(
                accountMenuFilter.apply {
                    // This runs while the buildMenus argument is evaluated, so "login" is already
                    // enabled for both filterMenus and the required-feature check inside
                    // buildMenus. It stays enabled until the logout producer removes it.
                    enabledFeatures += "login"
                }.filterMenus(
                    accountConfigurationProvider.screenView?.accountScreen?.menu
                )
            ),
            showAvailableBalance = accountHeader?.showAvailableBalance,
            showBonusBalance = accountHeader?.showBonusBalance,
            showCreditBalance = accountHeader?.showCreditBalance,
            showLoyaltyBalance = accountHeader?.showLoyaltyBalance == true && promotionRewardOptInStateProvider.promotionRewardManager.optInStateFlow.value == LoyaltyOptInState.OPTED_IN,
            showSessionDetails = accountHeader?.showSessionDetails,
            sportsMode = sportsMode,
            rewardCurrencyIconUrl = accountConfigurationProvider.screenView?.promotionView?.rewardBucks?.rewardCurrencyIconUrl,
            logoutButtonLabel = getFooterConfig()?.logoutLabel,
            depositButtonLabel = getFooterConfig()?.depositLabel,
            cashBalanceLabel = getFooterConfig()?.cashBalanceLabel,
            casinoBonusLabel = getFooterConfig()?.casinoBonusLabel,
            sportsBonusLabel = getFooterConfig()?.sportsBonusLabel,
            restrictedBalanceLabel = getFooterConfig()?.restrictedBalanceLabel,
            ballyBucksLabel = getFooterConfig()?.rewardBucksLabel,
            restrictedBalanceQuestion = getHeaderConfig()?.restrictedBalanceQuestion,
            restrictedBalanceCashLabel = getHeaderConfig()?.restrictedBalanceCashLabel,
            restrictedBalanceBonusLabel = getHeaderConfig()?.restrictedBalanceBonusLabel,
            restrictedBalanceHelpLabel = getHeaderConfig()?.restrictedBalanceHelpLabel,
            sessionTimeLabel = getFooterConfig()?.sessionTimeLabel,
            lastLoginLabel = getFooterConfig()?.lastLoginLabel
        )
    }

    /**
     * Unlike the login producer this is not suspend. runBlocking blocks the calling thread until
     * the state is built.
     */
    fun produceAccountLogoutUIState(isSportsbookBeta: Boolean = false): LoggedOut {
        if (isSportsbookBeta) accountMenuFilter.enabledFeatures += "sportsbookBeta" else accountMenuFilter.enabledFeatures -= "sportsbookBeta"
        // Removing "login" stops login-gated options, which a previous login call enabled, from
        // reaching the signed-out menu.
        accountMenuFilter.enabledFeatures -= "login"
        // A missing logout config leaves the header label and description null.
        val logoutState: DomainLogoutState? =
            accountConfigurationProvider.screenView?.accountScreen?.accountHeader?.logoutState
        return runBlocking(EmptyCoroutineContext) {
            LoggedOut(
                headerLabel = logoutState?.headerLabel,
                headerDescription = logoutState?.description,
                loginButtonLabel = getFooterConfig()?.loginLabel,
                joinButtonLabel = getFooterConfig()?.joinLabel,
                accountMenuList = buildMenus(
                    accountMenuFilter.filterMenus(
                        accountConfigurationProvider.screenView?.accountScreen?.menu
                    )
                ),
                sportsMode = sportsModeManager.getCurrentSportsMode()
            )
        }
    }
}
