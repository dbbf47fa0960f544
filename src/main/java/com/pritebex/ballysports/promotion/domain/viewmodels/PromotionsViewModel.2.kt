/*
 * Builds and holds the state for a promotions screen, made of loyalty, carousel and common data
 * read once from the configuration at construction, then kept current by coroutines that collect
 * several flows. A tab selection calls loadPromotionCards, which asks promotionManager to load.
 * Its promotions flow then fills promotionVerticals, which are mapped, filtered to content cards,
 * sorted and published, and loading is cleared. Session, loyalty point, vertical, configuration
 * and locale changes each rebuild the tab list through updateTabs, which writes into
 * promotionTabController's tab state. The observers write to flows created in the first init
 * block, so that block must stay above the second.
 */
package com.pritebex.ballysports.promotion.domain.viewmodels

import androidx.lifecycle.viewModelScope
import appconfig.AppConfiguration
import base.BaseViewModel
import brand.BrandProvider
import kotlinx.coroutines.Dispatchers
import com.pritebex.ballysports.domain.factories.locale.LocaleFactory
import com.pritebex.ballysports.helpers.models.enums.LoyaltyOptInState
import com.pritebex.ballysports.helpers.models.enums.PromotionCardType
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.promotion.data.repositories.PromotionsFilterRepository
import com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController
import com.pritebex.ballysports.promotion.domain.managers.PromotionRewardManager
import com.pritebex.ballysports.promotion.domain.models.enums.CarouselBackgroundType
import com.pritebex.ballysports.promotion.domain.models.enums.ComponentType
import com.pritebex.ballysports.promotion.domain.models.enums.PromotionScreenType
import com.pritebex.ballysports.uicomponents.compose.models.compose.tab.TabIconPosition
import components.FooterLinkUiModel
import java.text.NumberFormat
import java.util.Locale
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loyaltyfooter.LoyaltyFooterConfigurationManager
import app.promotion2.PromotionCard
import promotions.PromotionManager
import promotionstate.CarouselUiState
import promotionstate.CommonUiState
import promotionstate.LoyaltyBalanceUiState
import promotionstate.LoyaltyFooterUiState
import promotionstate.PromotionItem
import promotionstate.PromotionsUiState
import promotiontypes.PromotionTypesProvider
import promotionui.PromotionUiStateFactory
import com.pritebex.ballysports.auth.data.repositories.BalanceManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import sorting.PromotionCardsSorter
import sorting.PromotionsFilter
import promotiontabs.CasinoTab
import promotiontabs.LoyaltyTab
import promotiontabs.PromotionTab
import promotiontabs.SportsTab as SportsbookTab
import tabui.TabIcon
import app.providers.VerticalProvider
import verticals.CasinoVertical
import verticals.SportsbookVertical

/**
 * All dependencies are public properties; the promotion tab state itself lives in
 * promotionTabController, not in this class.
 */
class PromotionsViewModel(
    val sessionManager: SessionManager,
    val balanceManager: BalanceManager,
    val promotionManager: PromotionManager,
    val promotionsFilterRepository: PromotionsFilterRepository,
    val appConfiguration: AppConfiguration,
    val promotionUiStateFactory: PromotionUiStateFactory,
    val promotionCardsSorter: PromotionCardsSorter,
    val promotionsFilter: PromotionsFilter,
    val promotionTypesProvider: PromotionTypesProvider,
    val promotionTabController: PromotionTabController,
    val promotionRewardManager: PromotionRewardManager,
    val jurisdictionHolder: JurisdictionHolder,
    val localeFactory: LocaleFactory,
    val verticalProvider: VerticalProvider,
    val brandProvider: BrandProvider,
    val loyaltyFooterConfigurationManager: LoyaltyFooterConfigurationManager
) : BaseViewModel() {

    /**
     * Each private mutable flow is written only inside this class and exposed through the
     * read-only property declared after it.
     */
    private val mutableUiState: MutableStateFlow<PromotionsUiState>
    val uiState: StateFlow<PromotionsUiState>
    private val mutableCarousel: MutableStateFlow<CarouselUiState>
    val carousel: StateFlow<CarouselUiState>
    protected var promotionVerticals: List<PromotionItem>
    protected val mutableCards: MutableStateFlow<List<PromotionCard>>
    val promotionCards: StateFlow<List<PromotionCard>>
    val tabs: MutableStateFlow<List<TabIcon>>
    val cards: StateFlow<List<TabIcon>>
    private val mutableLoading: MutableStateFlow<Boolean>
    val loading: StateFlow<Boolean>

    /**
     * Reads configuration, opt-in and login values as one snapshot; later changes to them do not
     * reach uiState or carousel, except the footer, which observeLoyaltyFooterConfig replaces.
     */
    init {
        val screenViewConfigProvider = promotionUiStateFactory.screenViewConfigProvider
        val layoutConfig =
            screenViewConfigProvider.configurationManager.configuration.value?.promotion?.layout
        val loyaltyConfig =
            screenViewConfigProvider.configurationManager.configuration.value?.promotion?.loyalty
        val loyaltyTitle = loyaltyConfig?.title
        val loyaltyDescription = loyaltyConfig?.description
        val loyaltyIconUrl = loyaltyConfig?.iconUrl
        val loyaltyTermsText = loyaltyConfig?.termsText
        val screenTypeValue = layoutConfig?.screenType ?: ""
        // Any configured screen type that matches no entry's value, including a missing one, falls
        // back to PLAIN_VIEW.
        val screenType = PromotionScreenType.entries.firstOrNull { it.value == screenTypeValue }
            ?: PromotionScreenType.PLAIN_VIEW
        val loyaltyOptInState =
            promotionUiStateFactory.loyaltyProvider.rewardManager.loyaltyOptInState.value
        val isLoggedIn = promotionUiStateFactory.authRepository.isLoggedIn()
        val maxProgress: Double? = 100.0
        val brandConfig = promotionUiStateFactory.brandConfig
        // The balance starts at 0 points against a maximum progress of 100.0, in the brand
        // currency.
        val loyaltyBalance = LoyaltyBalanceUiState(0L, maxProgress, brandConfig.currency)
        val commonConfigProvider = promotionUiStateFactory.commonConfigProvider
        val supportConfig = commonConfigProvider.configurationManager.configuration.value?.support
        val legalConfig = commonConfigProvider.configurationManager.configuration.value?.legal
        val commonUiState = CommonUiState(supportConfig, legalConfig, brandConfig.currency)
        // Footer links without a title are left out
        val loyaltyFooter = loyaltyConfig?.footer?.let { footerConfig ->
            val footerItems = footerConfig.items?.mapNotNull { item ->
                item.title?.let { title ->
                    FooterLinkUiModel(title = title, url = item.url, iconUrl = item.iconUrl)
                }
            } ?: emptyList()
            // For example, footer items titled "Terms", null and "Help" give two links, and a
            // footer with no item list gives an empty list.
            LoyaltyFooterUiState(footerConfig.title, footerConfig.subtitle, footerItems)
        }
        val translations = promotionUiStateFactory.localeFactory.locale.value?.translations
        // Positional arguments; the two nulls fill slots that this initial state leaves unset.
        mutableUiState = MutableStateFlow(
            PromotionsUiState(
                loyaltyTitle,
                loyaltyDescription,
                loyaltyIconUrl,
                loyaltyTermsText,
                screenType,
                loyaltyOptInState,
                isLoggedIn,
                null,
                loyaltyBalance,
                null,
                commonUiState,
                loyaltyFooter,
                translations
            )
        )
        uiState = mutableUiState.asStateFlow()

        val carouselConfig =
            promotionUiStateFactory.screenViewConfigProvider.configurationManager.configuration.value
                ?.promotion?.carousel
        val backgroundTypeValue = carouselConfig?.backgroundType ?: ""
        val backgroundType =
            CarouselBackgroundType.entries.firstOrNull { it.value == backgroundTypeValue }
                ?: CarouselBackgroundType.SPLIT_COLOR
        // Indexes 0 and 1 of the configured background colors become the left and right colors of
        // the split background.
        val leftColor = PromotionUiStateFactory.colorAt(0, carouselConfig?.backgroundColors)
        val rightColor = PromotionUiStateFactory.colorAt(1, carouselConfig?.backgroundColors)
        // Without carousel configuration the carousel does not scroll by itself.
        val autoScroll = carouselConfig?.autoScroll ?: false
        mutableCarousel = MutableStateFlow(
            CarouselUiState(
                carouselConfig?.title,
                carouselConfig?.subtitle,
                carouselConfig?.buttonText,
                carouselConfig?.imageUrl,
                backgroundType,
                leftColor,
                rightColor,
                autoScroll
            )
        )
        carousel = mutableCarousel.asStateFlow()

        // Cards and verticals start empty and loading starts true, so the screen shows loading
        // until the first promotions emission arrives.
        promotionVerticals = emptyList()
        mutableCards = MutableStateFlow(emptyList())
        promotionCards = mutableCards
        tabs = MutableStateFlow(emptyList())
        cards = tabs
        mutableLoading = MutableStateFlow(true)
        loading = mutableLoading
    }

    protected val coroutineDispatcher = K.e_2.a()
    /**
     * When two context elements share a key, the one on the right of + wins, so Dispatchers.IO
     * replaces any dispatcher element taken from coroutineDispatcher.
     */
    protected val coroutineScope = CoroutineScope(coroutineDispatcher + Dispatchers.IO)

    /**
     * Runs after every flow above exists, because collectors may write to them as soon as they
     * start.
     */
    init {
        observeSelectedTab()
        observePromotionCards()
        observeSessionState()
        observeUserBalance()
        observeSupportedVerticalFromWH()
        observerConfigurationChange()
        observeAppLocale()
        observeLoyaltyFooterConfig()
    }

    /**
     * Every new component type from the tab controller starts a fresh load; the collector lives as
     * long as viewModelScope.
     */
    private fun observeSelectedTab() {
        viewModelScope.launch {
            promotionTabController.selectedComponentType.collect { componentType ->
                loadPromotionCards(componentType)
            }
        }
    }

    /**
     * Each emission replaces the whole card list and clears loading, even when the filtered list
     * is empty.
     */
    private fun observePromotionCards() {
        viewModelScope.launch {
            promotionManager.promotions.collect { promotions ->
                promotionVerticals = promotions
                // getPromotionContentCards reads promotionVerticals, so the assignment just above
                // must come first.
                mutableCards.value = promotionCardsSorter.sort(getPromotionContentCards())
                mutableLoading.value = false
            }
        }
    }

    /**
     * The emitted session value is ignored; tabs are rebuilt with the current loyalty point
     * snapshot.
     */
    private fun observeSessionState() {
        viewModelScope.launch {
            sessionManager.sessionState.collect {
                updateTabs(balanceManager.loyaltyPoints.value)
            }
        }
    }

    /**
     * Here the emitted points are used directly, unlike the other tab observers, which read the
     * current value.
     */
    private fun observeUserBalance() {
        viewModelScope.launch {
            balanceManager.loyaltyPoints.collect { loyaltyPoints ->
                updateTabs(loyaltyPoints)
            }
        }
    }

    private fun observeSupportedVerticalFromWH() {
        viewModelScope.launch {
            verticalProvider.supportedVerticals.collect {
                updateTabs(balanceManager.loyaltyPoints.value)
            }
        }
    }

    private fun observerConfigurationChange() {
        viewModelScope.launch {
            appConfiguration.configuration.collect {
                updateTabs(balanceManager.loyaltyPoints.value)
            }
        }
    }

    private fun observeAppLocale() {
        viewModelScope.launch {
            localeFactory.locale.collect {
                updateTabs(balanceManager.loyaltyPoints.value)
            }
        }
    }

    private fun observeLoyaltyFooterConfig() {
        viewModelScope.launch {
            loyaltyFooterConfigurationManager.footerConfiguration.collect { footer ->
                mutableUiState.value = mutableUiState.value.copy(footer = footer)
            }
        }
    }

    /**
     * Rebuilds the tab list from scratch. For example, with Sportsbook and Casino supported,
     * loyalty enabled, an opted-in user with 12345 points and Casino as the current vertical, it
     * builds Sportsbook, Casino, Loyalty and then orders them Casino, Sportsbook, Loyalty.
     */
    private fun updateTabs(loyaltyPoints: Long?) {
        val loyaltyEnabled = isLoyaltyEnabled()
        // Points are only shown to users who opted in to the loyalty program
        val points =
            if (promotionRewardManager.loyaltyOptInState.value != LoyaltyOptInState.OPTED_IN) null else loyaltyPoints
        val controller = promotionTabController
        val tabState = controller.tabState.value
        val supportedVerticals = controller.supportedVerticalsProvider.data
        val currentVertical = controller.currentVerticalProvider.data
        val tabItems = ArrayList<PromotionTab>()
        if (supportedVerticals.contains(SportsbookVertical)) {
            val title = controller.translations?.sportsbookTab
            tabItems.add(SportsbookTab(Text(text = title)))
        }
        if (supportedVerticals.contains(CasinoVertical)) {
            val title = controller.translations?.casinoTab
            tabItems.add(CasinoTab(Text(text = title)))
        }
        if (loyaltyEnabled) {
            // Locale.US grouping turns 12345 into " (12,345)", leading space included; with no
            // points the suffix is empty.
            val formattedPoints = if (points != null) {
                try {
                    " (" + NumberFormat.getNumberInstance(Locale.US).format(points) + ")"
                } catch (e: ArithmeticException) {
                    ln.b_2.a.g("PromotionUtils")
                    e.toString()
                    ln.a_2.b()
                    ""
                }
            } else {
                ""
            }
            val loyaltyConfig =
                controller.screenViewConfigProvider.configurationManager.configuration.value?.promotion?.loyalty
            val iconUrl = loyaltyConfig?.iconUrl
            // The "_arg_" placeholder in the tab title takes the formatted points
            val title = (controller.translations?.loyaltyTab ?: "").replace("_arg_", formattedPoints)
            val iconPosition = TabIconPosition.START
            tabItems.add(LoyaltyTab(Text(text = title), formattedPoints, TabIcon(iconUrl = iconUrl)))
        }
        // Tabs matching the current vertical move to the front because true sorts before false in
        // descending order; the sort is stable, so the other tabs keep their insertion order.
        if (tabItems.size > 1) {
            tabItems.sortWith(compareByDescending<PromotionTab> { tab ->
                (tab is SportsbookTab && currentVertical == SportsbookVertical) ||
                    (tab is CasinoTab && currentVertical == CasinoVertical)
            })
        }
        // copy keeps the other tab state fields and swaps in only the new list.
        controller.mutableTabState.value = tabState.copy(tabs = tabItems)
    }

    /**
     * Each promotion item is passed with its type from promotionTypesProvider to a mapping call,
     * and only results typed PROMOTION_CONTENT_CARD are kept.
     */
    fun getPromotionContentCards() = promotionVerticals
        .map { item ->
            com.bumptech.glide.c_2.l0(item, promotionTypesProvider.getPromotionType(item.promotionType))
        }
        .filter { it.type == PromotionCardType.PROMOTION_CONTENT_CARD }

    /**
     * A missing configuration or loyalty section counts as disabled.
     */
    protected fun isLoyaltyEnabled(): Boolean =
        appConfiguration.configuration.value?.loyalty?.isEnabled ?: false

    /**
     * Loading is set here and cleared by observePromotionCards when the manager emits; if the
     * manager never emits, loading stays true.
     */
    protected fun loadPromotionCards(componentType: ComponentType) {
        mutableLoading.value = true
        val filteredPromotion =
            appConfiguration.configuration.value?.promotion?.takeIf { it.isEnabled == true }
        // Only an isEnabled of exactly true starts a load; a null flag is treated as disabled.
        if(filteredPromotion != null) {
            viewModelScope.launch {
                promotionManager.loadPromotions(componentType)
            }
            return
        }

        // With promotions disabled, loading ends at once and the card list is cleared.
        mutableLoading.value = false
        mutableCards.value = emptyList()
    }

    /**
     * The call runs in viewModelScope and returns nothing to the caller; any result must reach the
     * UI through the reward manager's own state.
     */
    protected fun redeemLoyaltyPoint(
        loyaltyPoint: Float) {
        viewModelScope.launch {
            promotionRewardManager.redeemLoyaltyPoints(loyaltyPoint)
        }
    }

    /**
     * Like redeemLoyaltyPoint, this fires and forgets; the opt-in state that updateTabs reads
     * comes from promotionRewardManager.
     */
    protected fun setLoyaltyConsent(isConsent: Boolean) {
        viewModelScope.launch {
            promotionRewardManager.setLoyaltyConsent(isConsent)
        }
    }
}
