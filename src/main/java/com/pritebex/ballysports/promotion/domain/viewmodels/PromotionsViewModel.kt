package com.pritebex.ballysports.promotion.domain.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.auth.data.repositories.PlayerBalanceManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.helpers.holders.JurisdictionsHolder
import com.pritebex.ballysports.helpers.models.enums.LoyaltyOptInState
import com.pritebex.ballysports.networking.managers.configuration.common.LoyaltyFooterConfigManager
import com.pritebex.ballysports.networking.managers.configuration.content.ContentConfigurationManager
import com.pritebex.ballysports.promotion.data.manager.PromotionsEventSubscriber
import com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint.LoyaltyPointRedeemRequest
import com.pritebex.ballysports.promotion.data.repositories.PromotionCardsFilterRepository
import com.pritebex.ballysports.promotion.domain.managers.PromotionRewardManager
import com.pritebex.ballysports.promotion.domain.models.enums.CarouselBackgroundType
import com.pritebex.ballysports.promotion.domain.models.enums.ComponentType
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.SdkDataWipeEvent
import contentcards.PromotionsManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import logging.LogEvents
import logging.Logger
import app.promotion4.PromotionCardFilter
import promotiontabs.CasinoTab
import promotiontabs.InactiveTab
import promotiontabs.SportsTab as PassingRule
import app.promotion5.BalanceSuccess
import app.promotion5.CarouselUIState
import app.promotion5.ClaimError
import app.promotion5.LoyaltyFooterData
import app.promotion5.PresentationOptInCheckBoxContent
import app.promotion5.PromotionHomeUIState
import app.promotion5.RedeemError
import promotionui.RedeemInProgress
import app.promotion5.RedemptionRateSuccess
import app.promotion5.SetConsentSuccess
import promotionviews.PromotionsViewFactory
import app.auth.result.SessionState

/**
 * Builds the promotions screen state: cards, tabs, carousel, loyalty header and footer, opt-in and
 * redemption. Its state is driven by session, locale, balance and configuration flows.
 */
class PromotionsViewModel @Inject constructor(
    private val promotionManager: PromotionsManager,
    private val sessionManager: SessionManager,
    private val promotionCardsSorter: PromotionCardsSorter,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val promotionRewardManager: PromotionRewardManager,
    private val promotionTabController: PromotionTabController,
    private val promotionCardFilter: PromotionCardFilter,
    private val balanceManager: PlayerBalanceManager,
    private val promotionCardsFilterRepository: PromotionCardsFilterRepository,
    private val contentConfigurationManager: ContentConfigurationManager,
    private val localeFactory: AppLocaleFactory,
    private val jurisdictionHolder: JurisdictionsHolder,
    private val loyaltyFooterConfigurationManager: LoyaltyFooterConfigManager,
    private val verticalProvider: VerticalProvider,
    private val viewFactory: PromotionsViewFactory,
) : ViewModel() {

    private var promotionCardsFilterData: List<PromotionCardsFilterData>? = null

    // Internal mutable cards
    private val mutableCards = MutableStateFlow<List<ContentCard>>(emptyList())
    private val mutableLoading = MutableStateFlow(false)
    private val mutableUiState = MutableStateFlow(PromotionHomeUIState())
    private val mutableCarousel = MutableStateFlow(
        CarouselUIState(
            backgroundType = CarouselBackgroundType.NONE,
        )
    )

    private val mutableTabs = MutableStateFlow<List<ContentCard>>(emptyList())
    // Public StateFlows for UI
    val tabs: StateFlow<List<ContentCard>> = mutableTabs
    val carousel: StateFlow<CarouselUIState> = mutableCarousel.asStateFlow()
    val uiState: StateFlow<PromotionHomeUIState> = mutableUiState.asStateFlow()

    private val cards = MutableStateFlow<List<ContentCard>>(emptyList())

    // Content card subscriptions run as children of this job so they can be restarted
    private val contentCardsJob = SupervisorJob()
    private val contentCardsScope = CoroutineScope(coroutineDispatcher + contentCardsJob)

    init {
        observeSessionState()
        observeSelectedTab()
        observePromotionCards()
        observeUserBalance()
        observeLoyaltyFooterConfig()
        observeSupportedVerticalFromWH()
        observerConfigurationChange()
        observeAppLocale()
    }


    private fun observerConfigurationChange() {
        viewModelScope.launch {
            // The display rule can change with config, so the header is rebuilt from the current
            // balance.
            contentConfigurationManager.contentConfigState.collectLatest {
                val userBalance = balanceManager.status.value
                val balances = userBalance?.balances
                val loyaltyPoint = balances?.loyalty
                updateHeaderItems(loyaltyPoint)
            }
        }
    }

    private fun observeSupportedVerticalFromWH() {
        viewModelScope.launch {
            // The header is also rebuilt when jurisdictions change, using the current balance.
            jurisdictionHolder.jurisdictions.collectLatest {
                val userBalance = balanceManager.status.value
                val balances = userBalance?.balances
                val loyaltyPoint = balances?.loyalty
                updateHeaderItems(loyaltyPoint)
            }
        }
    }

    /**
     * The header item is shown only when a loyalty balance is known and the footer config allows
     * it. Otherwise it is cleared.
     */
    private fun updateHeaderItems(loyaltyPoint: Long?) {
        if (loyaltyPoint != null &&
            viewFactory.localeProvider.configState.value?.footer?.shouldDisplayLoyaltyPoints() == true
        ) {
            mutableUiState.value = uiState.value.copy(
                loyaltyHeaderItem = LoyaltyHeaderItem(
                    loyaltyPoint.toString(),
                    viewFactory.imageBaseUrl + viewFactory.localeProvider.configState.value?.footer?.icon
                )
            )
        } else {
            mutableUiState.value = uiState.value.copy(
                loyaltyHeaderItem = null
            )
        }
    }

    private fun observeLoyaltyFooterConfig() {
        viewModelScope.launch {
            loyaltyFooterConfigurationManager.configState.collectLatest {
                val footerConfigManager = viewFactory.loyaltyFooterConfigProvider.configManager
                mutableUiState.value = uiState.value.copy(
                    loyaltyFooterData = LoyaltyFooterData(
                        termsAndConditions = footerConfigManager.configState.value?.termsAndConditions,
                        earnInstructions = footerConfigManager.configState.value?.earnInstructions,
                        imagesUrl = viewFactory.imageBaseUrl,
                    )
                )
            }
        }
    }

    private fun observeAppLocale() {
        viewModelScope.launch {
            localeFactory.localeFlow.collectLatest {
                val state = uiState.value
                val promotionViewLabels =
                    viewFactory.localeFactory.localeFlow.value?.promotionViewLabels
                // Stored keys are resolved again in the new locale. Hyperlinks without a
                // translation get empty text, and the keys are kept so the next locale change can
                // translate again.
                val optInContent = state.optInCheckboxContent
                // Re-translate the opt-in checkbox text and its hyperlinks from their keys
                val optInCheckboxContent = if (optInContent != null) {
                    val localeProvider = viewFactory.localeProvider
                    val textKey = optInContent.textKey
                    val text = localeProvider.getStringValue(textKey)
                    val hyperlinks = optInContent.hyperlinks.map { hyperlink ->
                        hyperlink.copy(text = localeProvider.getStringValue(hyperlink.textKey) ?: "")
                    }
                    PresentationOptInCheckBoxContent(text, textKey, hyperlinks)
                } else {
                    null
                }
                mutableUiState.value = state.copy(
                    optInCheckboxContent = optInCheckboxContent,
                    promotionScreenLocale = promotionViewLabels
                )

                val carouselState = carousel.value
                // The carousel is rebuilt from its stored keys so the header text follows the
                // locale. Background and colours are carried over unchanged.
                mutableCarousel.value = CarouselUIState(
                    headerTitle = viewFactory.localeProvider.getStringValue(carouselState.headerTitleKey),
                    headerLinkText = viewFactory.localeProvider.getStringValue(carouselState.headerLinkTextKey),
                    headerTitleKey = carouselState.headerTitleKey,
                    headerLinkTextKey = carouselState.headerLinkTextKey,
                    backgroundType = carouselState.backgroundType,
                    colorTop = carouselState.colorTop,
                    colorBottom = carouselState.colorBottom,
                    showOverlayText = carouselState.showOverlayText
                )
                // The footer configuration is prepared again only when vertical data is set. Its
                // result reaches the UI through observeLoyaltyFooterConfig.
                verticalProvider.data?.let {
                    loyaltyFooterConfigurationManager.prepareConfiguration(it)
                }
            }
        }
    }

    private fun subscribeContentCards() {
        // Cancels the previous visibleDialogs collector first, so only one collector at a time
        // writes mutableCards, however often promotion cards are loaded.
        contentCardsJob.cancelChildren()
        contentCardsScope.launch {
            promotionManager.visibleDialogs.collectLatest { dialogs ->
                if (dialogs != null) {
                    val previousCards = getPromotionContentCards()
                    val cards = if (sessionManager.isLoggedIn()) {
                        // Signed-in users get the dialog cards placed before the stored cards, and
                        // the sorter gets the filter data from the latest loadPromotionCards call.
                        dialogs + previousCards
                    } else {
                        previousCards
                    }
                    mutableCards.value = promotionCardsSorter.sort(cards, promotionCardsFilterData)
                }
            }
        }
    }

    private fun observeSessionState() {
        viewModelScope.launch {
            // collectLatest cancels an unfinished opt-in lookup when the session state changes
            // again.
            sessionManager.sessionState.collectLatest {
                val isLoggedIn = it is SessionState.LoggedIn
                // On sign-out loginState becomes an empty list, so no cards from the previous
                // session stay visible.
                promotionManager.loginState.value = if (isLoggedIn) {
                    promotionManager.contentCards.value
                } else {
                    emptyList()
                }
                if (!isUserLoggedIn()) {
                    return@collectLatest
                }
                // A signed-out user gets the opt-in flag reset to false and skips the opt-in
                // lookup.
                if (!isLoggedIn) {
                    mutableUiState.value = uiState.value.copy(isUserLoggedIn = false)
                    promotionRewardManager.updateOptInState(false)
                    return@collectLatest
                }
                // Load opt-in state
                promotionRewardManager.loadOptInState(sessionManager.getSessionId())
                // Get session ID
                val sessionID = sessionManager.getSessionId()
                val loyaltyState = promotionRewardManager.getLoyaltyOptInState(sessionID)

                // A missing loyalty state is shown as OPTED_OUT.
                mutableUiState.value = uiState.value.copy(
                    rewardOptInState = loyaltyState ?: LoyaltyOptInState.OPTED_OUT,
                    isUserLoggedIn = true
                )
            }
        }
    }

    private fun observePromotionCards() {
        viewModelScope.launch {
            cards.collectLatest {
                val selectedTab = promotionTabController.selectedTab.value
                selectedTab?.let { tab ->
                    mutableTabs.value = promotionCardFilter.filterPromotionCards(tab, cards)
                }
            }
        }
    }

    private fun observeSelectedTab() {
        viewModelScope.launch {
            promotionTabController.selectedTab.collectLatest {
                // Casino and PassingRule tabs are filtered locally and InactiveTab is ignored. Any
                // other tab reloads PROMOTIONS cards.
                if (it is CasinoTab || it is PassingRule) {
                    mutableTabs.value = promotionCardFilter.filterPromotionCards(it, cards)
                } else if (it !is InactiveTab) {
                    loadPromotionCards(ComponentType.PROMOTIONS)
                }
            }
        }
    }

    private fun observeUserBalance() {
        viewModelScope.launch {
            // Emits once both flows have a value, then on every change of either, so the crate
            // summary follows both balance and consent.
            combine(
                balanceManager.status,
                promotionRewardManager.rewardConsent
            ) { userBalance, rewardConsent ->
                val balances = userBalance?.balances
                val loyaltyPoint = balances?.loyalty
                promotionRewardManager.buildCrateSummary(loyaltyPoint, rewardConsent)
            }.collectLatest {
                mutableUiState.value = uiState.value.copy(
                    redeemableLoyaltyData = it
                )
            }
        }
    }

    fun redeemLoyaltyPoint(points: Float) {
        viewModelScope.launch {
            // The in-progress status is shown before the network call, with the header text or an
            // empty string.
            mutableUiState.value = uiState.value.copy(
                redeemStatus = RedeemInProgress(
                    uiState.value.promotionScreenLocale?.textHeader ?: ""
                )
            )

            // Get session ID from session manager
            val sessionID = sessionManager.getSessionId()

            // Create redemption request
            val request = LoyaltyPointRedeemRequest(sessionID, points.toLong())

            val balanceResult = promotionRewardManager.loyaltyRepository.redeemLoyaltyPoints(request)

            if (balanceResult is ClaimError) {
                mutableUiState.value = uiState.value.copy(
                    redeemErrorAlert = RedeemError(
                        uiState.value.promotionScreenLocale?.errorMessage ?: ""
                    )
                )
            } else if (balanceResult is BalanceSuccess) {
                // On success the crate summary is rebuilt from the returned balance and the
                // current consent, and any earlier error alert is cleared.
                val crateSummary = promotionRewardManager.buildCrateSummary(
                    balanceResult.balance,
                    promotionRewardManager.rewardConsent.value,
                )
                val gained = balanceResult.gained?.let { com.bumptech.glide.e_2.w0(it, null, null) }

                // Handle success

                mutableUiState.value = uiState.value.copy(
                    redeemableLoyaltyData = crateSummary,
                    redeemStatus = RedemptionRateSuccess(
                        uiState.value.promotionScreenLocale?.welcomeTitle ?: "",
                        uiState.value.promotionScreenLocale?.welcomeSubtitle ?: "",
                        balanceResult.bonus ?: "",
                        gained ?: "",
                    ),
                    redeemErrorAlert = null,
                )

                // Clears the success status after 2,000 ms so the result shows for two seconds. It
                // copies the state at that moment, so changes made in between are kept.
                Handler(Looper.getMainLooper()).postDelayed({
                    mutableUiState.value = uiState.value.copy(redeemStatus = null)
                }, 2_000L)
            }
        }
    }

    fun setLoyaltyConsent(consent: Boolean) {
        viewModelScope.launch {
            val result = promotionRewardManager.setLoyaltyRewardConsent(
                sessionManager.getSessionId(),
                consent,
            )

            // Opt-in state changes only on Success. A Failure is logged and leaves the shown state
            // as it was.
            when (result) {
                is SetConsentSuccess.Failure -> {
                    Logger.tag("PromotionsViewModel")
                    LogEvents.logError()
                }
                is SetConsentSuccess.Success -> {
                    val newState = if (consent) LoyaltyOptInState.OPTED_IN else LoyaltyOptInState.OPTED_OUT
                    mutableUiState.value = uiState.value.copy(rewardOptInState = newState)
                    promotionRewardManager.updateOptInState(consent)
                }
            }
        }
    }

    fun loadPromotionCards(componentType: ComponentType) {
        viewModelScope.launch {
            // Filter data is assigned before sorting and before the subscription starts, so both
            // use the filter for this componentType.
            promotionCardsFilterData =
                promotionCardsFilterRepository.getPromotionsFilterData(componentType)


            val cards = promotionCardsSorter.sort(
                getPromotionContentCards(),
                promotionCardsFilterData
            )
            mutableCards.value = cards
            mutableLoading.value = false
            if (sessionManager.isLoggedIn()) {
                subscribeContentCards()
                val braze = promotionManager.braze
                // Subscriber for content card updates
                braze.removeSingleSubscription(
                    promotionManager.contentCardsSubscriber,
                    ContentCardsUpdatedEvent::class.java
                )
                // A subscriber is created only once and then reused across loads.
                if (promotionManager.contentCardsSubscriber == null) {
                    promotionManager.contentCardsSubscriber = PromotionsEventSubscriber(promotionManager, 0)
                }
                promotionManager.contentCardsSubscriber?.let {
                    braze.subscribeToContentCardsUpdates(it)
                }
                // Requested after subscribing so the subscriber receives the cached cards.
                braze.requestContentCardsRefreshFromCache()
                // Subscriber for SDK data wipes
                braze.removeSingleSubscription(
                    promotionManager.dataWipeSubscriber,
                    SdkDataWipeEvent::class.java
                )
                if (promotionManager.dataWipeSubscriber == null) {
                    promotionManager.dataWipeSubscriber = PromotionsEventSubscriber(promotionManager, 1)
                }
                promotionManager.dataWipeSubscriber?.let {
                    braze.addSingleSynchronousSubscription(it, SdkDataWipeEvent::class.java)
                }
            }
        }
    }
}
