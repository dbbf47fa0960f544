/*
 * Holds the state of the promotions screens and keeps it in step with the session, the
 * configuration, the locale, the balance and the Braze content cards. The init block starts one
 * long-lived collector per source. Each collector writes a copy of the current
 * PromotionHomeUIState or carousel state back into its MutableStateFlow, so they all share
 * mutableUiState and each replaces only the fields it sets. Cards go from the Braze manager
 * through the sorter into mutableCards, then into cards and, filtered by the selected tab, into
 * mutableTabs. The content card collector and the Braze subscribers exist only after
 * loadPromotionCards has run while signed in. redeemLoyaltyPoint and setLoyaltyConsent are the
 * user actions that go through the reward manager.
 */
package com.pritebex.ballysports.promotion.domain.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.auth.data.repositories.BalanceManager as PlayerBalanceManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder as JurisdictionsHolder
import com.pritebex.ballysports.helpers.models.enums.LoyaltyOptInState
import loyaltyfooter.LoyaltyFooterConfigurationManager as LoyaltyFooterConfigManager
import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager as ContentConfigurationManager
import com.pritebex.ballysports.promotion.data.manager.PromotionsEventSubscriber
import com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint.LoyaltyPointRedeemRequest
import com.pritebex.ballysports.promotion.data.repositories.PromotionsFilterRepository as PromotionCardsFilterRepository
import com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController
import app.promotion2.PromotionCard as ContentCard
import app.promotion5.DomainFilterData as PromotionCardsFilterData
import app.promotion4.PromotionCardBuilder as PromotionCardsSorter
import app.providers.VerticalProvider
import app.promotion5.PromotionDescriptionSection
import app.promotion5.RedeemErrorAlertData
import app.domain.promotion.DomainOptInCheckBoxHyperlink
import com.pritebex.ballysports.promotion.domain.models.enums.PromotionScreenType
import com.pritebex.ballysports.promotion.domain.managers.PromotionRewardManager
import com.pritebex.ballysports.promotion.domain.models.enums.CarouselBackgroundType
import com.pritebex.ballysports.promotion.domain.models.enums.ComponentType
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.SdkDataWipeEvent
import app.braze2.BrazeManager as PromotionsManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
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
import app.promotion5.PromotionHeaderSection as RedeemInProgress
import app.promotion5.RedemptionRateSuccess
import app.promotion5.SetConsentSuccess
import app.promotion.view.PromotionViewFactory as PromotionsViewFactory
import app.auth.result.SessionState

/**
 * The injected coroutineDispatcher drives only the content card scope; every other coroutine here
 * runs in viewModelScope.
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

    /**
     * Filter data from the most recent loadPromotionCards call. It is null until the first call,
     * and until then the sorter gets an empty list.
     */
    private var promotionCardsFilterData: List<PromotionCardsFilterData>? = null

    // Internal mutable cards
    private val mutableCards = MutableStateFlow<List<ContentCard>>(emptyList())
    /**
     * loadPromotionCards sets this when a load starts with no cards yet and clears it when the
     * sorted cards are in.
     */
    private val mutableLoading = MutableStateFlow(false)
    /**
     * Starts on the plain view and opted out, with every optional field null. The collectors fill
     * in their fields as their sources emit.
     */
    private val mutableUiState = MutableStateFlow(PromotionHomeUIState(null, null, null, null, PromotionScreenType.PLAIN_VIEW, LoyaltyOptInState.OPTED_OUT, false, null, null, null, null, null, null))
    /**
     * Starts with no header keys, no colours and no background. In the code here only
     * observeAppLocale replaces it, and it translates the header texts from the keys already held.
     */
    private val mutableCarousel = MutableStateFlow(
        CarouselUIState(
            null, null, null, null,
            backgroundType = CarouselBackgroundType.NONE,
            null, null, false,
        )
    )

    /**
     * The cards of the selected tab. They are rewritten when the card list changes or when a
     * casino or sports tab is selected.
     */
    private val mutableTabs = MutableStateFlow<List<ContentCard>>(emptyList())
    // Public StateFlows for UI
    val tabs: StateFlow<List<ContentCard>> = mutableTabs
    val carousel: StateFlow<CarouselUIState> = mutableCarousel.asStateFlow()
    val uiState: StateFlow<PromotionHomeUIState> = mutableUiState.asStateFlow()
    // What the promotion screens read: the sorted cards, the loading flag and the tab controller
    val promotionCards: StateFlow<List<ContentCard>> = mutableCards
    val loading: StateFlow<Boolean> = mutableLoading
    val tabController: PromotionTabController get() = promotionTabController

    /**
     * A mirror of mutableCards that the tab filter reads. observePromotionCards copies each new
     * list in before filtering.
     */
    private val cards = MutableStateFlow<List<ContentCard>>(emptyList())

    // Content card subscriptions run as children of this job so they can be restarted
    private val contentCardsJob = SupervisorJob()
    /**
     * This scope is separate from viewModelScope, so onCleared must cancel contentCardsJob itself.
     * The supervisor keeps one failed child from cancelling the others.
     */
    private val contentCardsScope = CoroutineScope(coroutineDispatcher + contentCardsJob)

    /**
     * The timer that hides a success status. A new redemption cancels it so that an old timer
     * cannot clear the new status.
     */
    private var clearRedeemStatusJob: Job? = null

    /**
     * Each call launches its own collector and returns at once, so the order only sets which
     * collector starts first. observeSelectedTab can call loadPromotionCards as soon as the tab
     * controller holds a selection.
     */
    init {
        observeSessionState()
        observeSelectedTab()
        observePromotionCards()
        observeUserBalance()
        observeLoyaltyFooterConfig()
        observeSupportedVerticalFromWH()
        observerConfigurationChange()
        observeAppLocale()
        observeViewConfiguration()
    }

    /**
     * The view configuration's promotion section: the screen type (home.type; PLAIN_VIEW when it names none) and
     * the loyalty tab's icons and opt-in terms.
     */
    private fun observeViewConfiguration() {
        viewModelScope.launch {
            viewFactory.screenView.collectLatest { config ->
                val promotion = config?.promotionView
                val rewards = promotion?.rewardBucks
                // If home.type matches no entry's value, or there is no promotion view at all, the
                // screen stays on PLAIN_VIEW.
                mutableUiState.value = uiState.value.copy(
                    screenType = PromotionScreenType.entries.firstOrNull { it.value == promotion?.home?.type }
                        ?: PromotionScreenType.PLAIN_VIEW,
                    welcomeRewardIconUrl = rewards?.welcomeRewardIconUrl,
                    redeemIconUrl = rewards?.redeemIconUrl,
                    rewardCurrencyIconUrl = rewards?.rewardCurrencyIconUrl,
                    rewardCurrencyDarkIconUrl = rewards?.rewardCurrencyDarkIconUrl,
                    optInCheckboxContent = rewards?.optInCheckboxContent?.let {
                        // Built from the configured text as given. observeAppLocale replaces the
                        // text and the links with the translations of their keys whenever the
                        // locale emits.
                        PresentationOptInCheckBoxContent(it.optInCheckBoxText, it.optInCheckBoxTextKey, it.hyperlinks.orEmpty())
                    },
                )
            }
        }
    }


    private fun observerConfigurationChange() {
        viewModelScope.launch {
            // The header uses the balance as it is at this moment. A later balance change alone
            // does not reach updateHeaderItems, because only this collector and the jurisdiction
            // collector call it.
            contentConfigurationManager.contentConfigFlow.collectLatest {
                val userBalance = balanceManager.balance.value
                val balances = userBalance?.balances
                val loyaltyPoint = balances?.loyalty
                updateHeaderItems(loyaltyPoint)
                // The tabs of the tabbed layout: the loyalty tab only where the configuration enables loyalty points
                promotionTabController.updateTabs(it?.loyaltyPoint?.isEnabled == true, localeFactory.uiState.value?.genericLabel?.rewardBucksLabel)
            }
        }
    }

    private fun observeSupportedVerticalFromWH() {
        viewModelScope.launch {
            // Each jurisdiction change recomputes the header in the same way as a configuration
            // change.
            jurisdictionHolder.jurisdictions.collectLatest {
                val userBalance = balanceManager.balance.value
                val balances = userBalance?.balances
                val loyaltyPoint = balances?.loyalty
                updateHeaderItems(loyaltyPoint)
            }
        }
    }

    /**
     * The header shows only when a loyalty balance exists and the locale footer asks for loyalty
     * points. For example, 1500 points give the text "1500" and an icon URL made of imageBaseUrl
     * followed by the footer icon path. In every other case the header item is removed.
     */
    private fun updateHeaderItems(loyaltyPoint: Long?) {
        if (loyaltyPoint != null &&
            localeFactory.configState.value?.footer?.shouldDisplayLoyaltyPoints() == true
        ) {
            mutableUiState.value = uiState.value.copy(
                loyaltyHeaderItem = LoyaltyHeaderItem(
                    loyaltyPoint.toString(),
                    viewFactory.imageBaseUrl + localeFactory.configState.value?.footer?.icon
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
            loyaltyFooterConfigurationManager.configFlow.collectLatest {
                val footerConfigManager = loyaltyFooterConfigurationManager
                // The footer texts come from the manager's current value, not from the emitted
                // one, together with the view factory's image base URL for their images.
                mutableUiState.value = uiState.value.copy(
                    loyaltyFooterData = LoyaltyFooterData(
                        termsAndConditions = footerConfigManager.configFlow.value?.termsAndConditions,
                        earnInstructions = footerConfigManager.configFlow.value?.earnInstructions,
                        imageBaseUrl = viewFactory.imageBaseUrl,
                    )
                )
            }
        }
    }

    private fun observeAppLocale() {
        viewModelScope.launch {
            localeFactory.uiState.collectLatest {
                val state = uiState.value
                // The labels for the whole promotion screen, read again from the locale's current
                // value.
                val promotionViewLabels =
                    localeFactory.uiState.value?.promotionScreenLocale
                val optInContent = state.optInCheckboxContent
                // Re-translate the opt-in checkbox text and its hyperlinks from their keys
                val optInCheckboxContent = if (optInContent != null) {
                    val localeProvider = viewFactory.configMessageProvider
                    val textKey = optInContent.optInCheckBoxTextKey
                    val text = localeProvider.getStringValue(textKey)
                    // Only hyperlinks of the domain type are kept. A link key with no translation
                    // leaves an empty link.
                    val hyperlinks = optInContent.hyperlinks.filterIsInstance<DomainOptInCheckBoxHyperlink>().map { hyperlink ->
                        hyperlink.copy(link = localeProvider.getStringValue(hyperlink.linkKey) ?: "")
                    }
                    PresentationOptInCheckBoxContent(text, textKey, hyperlinks)
                } else {
                    null
                }
                // Written from the state read at the start of this block, so every other field
                // keeps the value it had then.
                mutableUiState.value = state.copy(
                    optInCheckboxContent = optInCheckboxContent,
                    promotionScreenLocale = promotionViewLabels
                )

                val carouselState = carousel.value
                // Rebuilt with the same keys, colours, background and overlay flag; only the two
                // header texts are translated again.
                mutableCarousel.value = CarouselUIState(
                    headerTitle = viewFactory.configMessageProvider.getStringValue(carouselState.headerTitleKey),
                    headerLinkText = viewFactory.configMessageProvider.getStringValue(carouselState.headerLinkTextKey),
                    headerTitleKey = carouselState.headerTitleKey,
                    headerLinkTextKey = carouselState.headerLinkTextKey,
                    backgroundType = carouselState.backgroundType,
                    backgroundColorTop = carouselState.backgroundColorTop,
                    backgroundColorBottom = carouselState.backgroundColorBottom,
                    showOverlayText = carouselState.showOverlayText
                )
                // The footer configuration is prepared again for the current vertical. This step
                // is skipped while there is no vertical data.
                verticalProvider.data?.let {
                    loyaltyFooterConfigurationManager.prepareConfiguration(it)
                }
            }
        }
    }

    private fun subscribeContentCards() {
        // Cancelling the earlier children first means repeated calls do not stack loginState
        // collectors.
        contentCardsJob.cancelChildren()
        contentCardsScope.launch {
            // A null value is skipped. Any list, an empty one included, is sorted and replaces
            // mutableCards.
            promotionManager.loginState.collectLatest { dialogs ->
                if (dialogs != null) {
                    val previousCards = getPromotionContentCards()
                    val cards = if (sessionManager.isLoggedIn()) {
                        // Signed-in users get the session's cards (the stored cards, set with them), and
                        // the sorter gets the filter data from the latest loadPromotionCards call.
                        dialogs
                    } else {
                        // When signed out, the emitted list is ignored and the manager's stored
                        // content cards are used.
                        previousCards
                    }
                    // This write also reaches observePromotionCards, which refreshes the tab list.
                    mutableCards.value = promotionCardsSorter.buildPromotionCards(cards, promotionCardsFilterData.orEmpty())
                }
            }
        }
    }

    private fun observeSessionState() {
        viewModelScope.launch {
            sessionManager.sessionState.collectLatest {
                // Only the LoggedIn2 state counts as signed in for this emission.
                val isLoggedIn = it is app.auth.result.LoggedIn2
                // The manager's loginState gets the stored content cards when signed in and an
                // empty list otherwise. The content card collector picks this up once it has been
                // started.
                promotionManager.loginState.value = if (isLoggedIn) {
                    promotionManager.contentCards.value
                } else {
                    emptyList()
                }
                // Stops here when the session manager reports signed out and the screen already
                // shows the user as signed out, so a repeated sign-out does nothing more.
                if (!isUserLoggedIn()) {
                    return@collectLatest
                }
                // Reached when the emitted state is not LoggedIn2 but the screen or the session
                // manager still counts the user as signed in. The screen and the reward manager
                // are then switched to signed out and opted out.
                if (!isLoggedIn) {
                    mutableUiState.value = uiState.value.copy(isUserLoggedIn = false)
                    promotionRewardManager.updateOptInState(false)
                    return@collectLatest
                }
                // Load opt-in state
                promotionRewardManager.getLoyaltyPointCrate(sessionManager.getSessionId())
                // Get session ID
                val sessionID = sessionManager.getSessionId()
                // The consent state can come back null, and null is shown as OPTED_OUT.
                val loyaltyState = promotionRewardManager.handleLoyaltyPointConsent(sessionID)

                mutableUiState.value = uiState.value.copy(
                    rewardOptInState = loyaltyState ?: LoyaltyOptInState.OPTED_OUT,
                    isUserLoggedIn = true
                )
            }
        }
    }

    private fun observePromotionCards() {
        viewModelScope.launch {
            // Each new card list is copied into cards and, when a tab is selected, filtered for
            // it. With no selection, mutableTabs keeps its old list.
            mutableCards.collectLatest {
                cards.value = it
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
                // Casino and sports tabs filter the cards already held. The inactive tab changes
                // nothing. Any other value, null included, reloads the promotions component.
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
            // combine emits again when either the balance or the reward consent changes, so the
            // summary pairs the latest value of each.
            combine(
                balanceManager.balance,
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

    /**
     * Shows an in-progress status and sends the redemption for the session. It then shows either
     * an error alert or a success status that clears itself after two seconds.
     */
    fun redeemLoyaltyPoint(points: Long) {
        // A pending clear from an earlier success is cancelled so that it cannot remove this
        // request's status.
        clearRedeemStatusJob?.cancel()
        viewModelScope.launch {
            mutableUiState.value = uiState.value.copy(
                redeemStatus = RedeemInProgress(
                    uiState.value.promotionScreenLocale?.textHeader ?: ""
                )
            )

            // Get session ID from session manager
            val sessionID = sessionManager.getSessionId()

            // Create redemption request
            val request = LoyaltyPointRedeemRequest(sessionID, points)

            val balanceResult = promotionRewardManager.promotionRewardRepository.redeemLoyaltyPoint(request)

            // On error the status is removed, and the alert carries the locale's error message, or
            // an empty string when there is none.
            if (balanceResult is ClaimError) {
                mutableUiState.value = uiState.value.copy(
                    redeemStatus = null,
                    redeemErrorAlert = RedeemErrorAlertData(
                        uiState.value.promotionScreenLocale?.errorMessage ?: ""
                    )
                )
            } else if (balanceResult is BalanceSuccess) {
                // The summary is rebuilt from the balance returned by the redemption and the
                // consent value at this moment, not from balanceManager.
                val crateSummary = promotionRewardManager.buildCrateSummary(
                    balanceResult.balance,
                    promotionRewardManager.rewardConsent.value,
                )
                // This stays null when the result has no gained value, and the status below then
                // shows an empty string.
                val gained = balanceResult.gained?.let { com.bumptech.glide.e_2.w0(it, null, null) }

                // Handle success

                mutableUiState.value = uiState.value.copy(
                    redeemableLoyaltyData = crateSummary,
                    redeemStatus = PromotionDescriptionSection(
                        uiState.value.promotionScreenLocale?.welcomeTitle ?: "",
                        uiState.value.promotionScreenLocale?.welcomeSubtitle ?: "",
                        balanceResult.bonus ?: "",
                        gained ?: "",
                    ),
                    redeemErrorAlert = null,
                )

                // Cancelled again before the timer is replaced, because another redemption may
                // have started its own timer while this request was waiting.
                clearRedeemStatusJob?.cancel()
                clearRedeemStatusJob = viewModelScope.launch {
                    // After 2000 ms only redeemStatus is cleared. The summary and any field
                    // written in the meantime stay as they are.
                    delay(2_000L)
                    mutableUiState.value = uiState.value.copy(redeemStatus = null)
                }
            }
        }
    }

    /**
     * Sends the consent for the current session. Only a success changes the shown opt-in state and
     * the reward manager's state.
     */
    fun setLoyaltyConsent(consent: Boolean) {
        viewModelScope.launch {
            val result = promotionRewardManager.setLoyaltyRewardConsent(
                sessionManager.getSessionId(),
                consent,
            )

            when (result) {
                !is SetConsentSuccess -> {
                    // Any other result is only logged, and the screen keeps its previous opt-in
                    // state.
                    Logger.tag("PromotionsViewModel").e(result)
                }
                is SetConsentSuccess -> {
                    val newState = if (consent) LoyaltyOptInState.OPTED_IN else LoyaltyOptInState.OPTED_OUT
                    mutableUiState.value = uiState.value.copy(rewardOptInState = newState)
                    promotionRewardManager.updateOptInState(consent)
                }
            }
        }
    }

    /** The Braze content cards delivered so far (the event subscriber's last list). */
    private fun getPromotionContentCards(): List<ContentCard> = promotionManager.contentCards.value

    /** False only while the user is logged out and the screen already shows them logged out. */
    private fun isUserLoggedIn() = sessionManager.isLoggedIn() || uiState.value.isUserLoggedIn

    override fun onCleared() {
        // contentCardsScope is not tied to viewModelScope, so without this its loginState
        // collector would outlive the view model.
        contentCardsJob.cancel()
        super.onCleared()
    }

    /**
     * Reloads the sorted cards for the given component. When signed in, it also restarts the
     * content card collector and both Braze subscribers.
     */
    fun loadPromotionCards(componentType: ComponentType) {
        viewModelScope.launch {
            // The placeholders show only while no card is there yet; a reload keeps the cards shown.
            mutableLoading.value = mutableCards.value.isEmpty()
            // Stored for subscribeContentCards, which sorts later card updates with the same
            // filter data.
            promotionCardsFilterData =
                promotionCardsFilterRepository.getPromotionsFilterData(componentType)


            // Sorted from the content cards the manager already holds, so a result appears before
            // any Braze refresh.
            val cards = promotionCardsSorter.buildPromotionCards(
                getPromotionContentCards(),
                promotionCardsFilterData.orEmpty()
            )
            mutableCards.value = cards
            mutableLoading.value = false
            // When signed out, no collector or subscriber is started, and the cards stay as just
            // sorted.
            if (sessionManager.isLoggedIn()) {
                subscribeContentCards()
                // Each subscriber is removed from its event before it is subscribed again, so
                // repeated loads do not register it twice.
                val braze = promotionManager.braze
                // Subscriber for content card updates
                braze.removeSingleSubscription(
                    promotionManager.primaryPromotion,
                    ContentCardsUpdatedEvent::class.java
                )
                // The subscribers are created once and kept on the manager, so later loads reuse
                // the same objects.
                if (promotionManager.primaryPromotion == null) {
                    promotionManager.primaryPromotion = PromotionsEventSubscriber(promotionManager, 0)
                }
                promotionManager.primaryPromotion?.let {
                    braze.subscribeToContentCardsUpdates(it)
                }
                // Asks Braze to deliver the cached content cards to the subscribers that are
                // registered.
                braze.requestContentCardsRefreshFromCache()
                // Subscriber for SDK data wipes
                braze.removeSingleSubscription(
                    promotionManager.secondaryPromotion,
                    SdkDataWipeEvent::class.java
                )
                if (promotionManager.secondaryPromotion == null) {
                    promotionManager.secondaryPromotion = PromotionsEventSubscriber(promotionManager, 1)
                }
                promotionManager.secondaryPromotion?.let {
                    // The second subscriber listens for SDK data wipes as a synchronous
                    // subscription, separate from the content card updates.
                    braze.addSingleSynchronousSubscription(it, SdkDataWipeEvent::class.java)
                }
            }
        }
    }
}
