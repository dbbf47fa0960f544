/*
 * Shows an information page as a full-screen layout or as a dialog, choosing the layout, system
 * bar colors and button behaviour from the InfoPageVariety in the navigation arguments. onCreate
 * registers the back handler and starts any view model work the variety needs. onViewReady raises
 * the main host container for verification failures and sets up the Compose content, which reads
 * the view model's uiState and warning on each recomposition to build the page model.
 * defineActions maps each variety to an InfoPageActions set that navigates, calls the view model
 * or emits product switch events. Dialog varieties pause the view model's dialog queue, and onStop
 * resets the container elevation and resumes the queue when the fragment is being removed.
 */
package com.pritebex.ballysports.presentation.infopage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import casino.brands.CasinoBrand
import casino.brands.EagleBrand
import casino.brands.MonopolyBrand
import casino.brands.MonopolyCanadaBrand as MonopolyCaBrand
import casino.brands.OntarioBrand
import casino.brands.SportsBrand
import button.InfoPagePrimaryButton
import colors.OverlayStatusBarColor as DialogSystemBarColor
import com.pritebex.ballysports.R
import com.pritebex.ballysports.config.EnvironmentConfiguration
import com.pritebex.ballysports.config.BottomNavigationViewManager as ProductSwitcherImpl
import com.pritebex.ballysports.designsystem.theme.AppTheme
import com.pritebex.ballysports.helpers.models.dialog.DialogQueuingState
import com.pritebex.ballysports.models.domain.infopage.InfoPageActions
import com.pritebex.ballysports.models.domain.ui.ProductMapLabels
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.navigation.AppNavigator
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.networking.model.config.SupportedProductIconType
import com.pritebex.ballysports.uicomponents.compose.layouts.MultipleLoginAttemptsAccountLockedLayout as AccountLockedLayout
import com.pritebex.ballysports.uicomponents.compose.layouts.InfoPageDialog
import com.pritebex.ballysports.uicomponents.compose.layouts.InfoPageLayout
import com.pritebex.ballysports.uicomponents.compose.layouts.MaintenanceLayout
import com.pritebex.ballysports.uicomponents.compose.layouts.OutOfStateLayout
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor as SetSystemBarsColor
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ComposeHostBinding
import destinations.ForgetPassword
import app.infopage3.InfoPageFragmentArgs
import app.infopage3.InfoPageHelper as SupportedStatesPresentationFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import infopage.InfoPage as InfoPageModel
import app.content.ContentType as ProductType
import app.productmap.OutOfStateUIData as ProductNotAvailableModel
import app.productmap.ProductMapData as StateProductMap
import app.productmap.ProductMapUIData as SupportedStatesMapModel
import app.infopage4.InfoPageUiState
import app.infopage4.Main
import app.content.CasinoContent
import app.content.SportsContent
import androidx.compose.ui.graphics.Color
import logging.Log
import logging.Logger
import webnavigation.navigateToWebRoute

@AndroidEntryPoint
class InfoPageFragment : Hilt_InfoPageFragment<InfoPageViewModel, ComposeHostBinding>() {
    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var environmentConfiguration: EnvironmentConfiguration

    /**
     * Product key that isSportsProduct compares against fixed strings. Only "sports" makes that
     * check true, and the result changes the out-of-state back and close actions.
     */
    @Inject
    lateinit var product: String

    /**
     * Scoped to this fragment, so the ui state, dialog state and primary button changes made from
     * the action lambdas survive configuration changes along with the fragment.
     */
    val viewModel: InfoPageViewModel by viewModels()

    /**
     * Hands the view model to the base class as its lifecycle observer.
     */
    override fun getLifecycleObserver() = viewModel

    /**
     * The binding's composeView is the only view used, and setupViews fills it with Compose
     * content.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ComposeHostBinding =
        ComposeHostBinding.inflate(inflater, container)

    private val navArgs: InfoPageFragmentArgs by navArgs()

    /**
     * Set to true while a dialog variety is composed and never reset here. onStop reads it so that
     * only a fragment that paused the dialog queue sends SHOW.
     */
    private var dialogQueuePaused = false

    override fun onCreated() {
    }

    // The page is raised and its content set up each time the view is created.
    override fun onViewReady() {
        observeOnViewLifecycle()
        setupViews()
    }

    fun observeOnViewLifecycle() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // The block runs on every move to STARTED and is cancelled at STOPPED. As a
                // result, the elevation that onStop resets to 0 is raised again each time the page
                // returns to the foreground.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The verification failed page is drawn above the main host container
                    if (navArgs.infoPageVariety is InfoPageVariety.VerificationFailedScreen) {
                        // Setting translationZ to 1 draws that container above siblings at
                        // elevation 0. Nothing changes when the activity or the container is not
                        // found.
                        activity?.findViewById<FragmentContainerView>(R.id.mainHostFragmentContainer)?.translationZ =
                            1f
                    }
                }
            }
        }
    }

    fun setupViews() {
        binding.composeView.setContent {
            AppTheme {
                // These values recompose the content whenever uiState or warning changes, and
                // collection stops while the view lifecycle is below STARTED. warning becomes the
                // text of the page model.
                val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
                val warning = viewModel.warning.collectAsStateWithLifecycle().value
                val resources = InfoPageVariety.defaultResources
                // Varieties that are shown as a dialog over the current screen
                val dialogVarieties = listOf(
                    InfoPageVariety.AccountCoolOff(null, resources),
                    InfoPageVariety.SelfExclusion(null, resources),
                    InfoPageVariety.AccountClosed(null, resources),
                    InfoPageVariety.RegistrationFailedScreen(resources = resources),
                    InfoPageVariety.VerificationFailedScreen(null, resources),
                    InfoPageVariety.AccountLockedScreen(resources = resources),
                    InfoPageVariety.EmailSuccessScreen(null, resources),
                    InfoPageVariety.HelpAndSupportScreen(null, resources),
                    InfoPageVariety.ResetPasswordTokenExpired(null, resources),
                )

                // Matches on the runtime class only, so the constructor values in the list are
                // ignored. For example, an AccountCoolOff argument carrying any data matches the
                // AccountCoolOff(null, resources) entry.
                if (dialogVarieties.any { it.javaClass == navArgs.infoPageVariety.javaClass }) {
                    // This runs during composition, so it is called again on every recomposition.
                    // The PAUSE set here is lifted by a SHOW when the dialog is closed, its button
                    // is used, or the page is removed.
                    dialogQueuePaused = true
                    viewModel.setDialogState(navArgs.infoPageVariety, DialogQueuingState.PAUSE)
                    // Dialog varieties and the locked-account layout pass a transparent color plus
                    // the overlay color. The out-of-state and generic layouts call the
                    // one-argument form.
                    SetSystemBarsColor(requireActivity(), Color.Transparent, DialogSystemBarColor)
                    InfoPageDialog(defineInfoPage(uiState, warning))
                } else if (navArgs.infoPageVariety is InfoPageVariety.OutOfStateScreen) {
                    SetSystemBarsColor(requireActivity())
                    // Calling defineActions here has a side effect when showProductMap is set: it
                    // moves the view model to SupportedStates during composition, and that state
                    // then feeds the when below.
                    val infoPageModel = InfoPageModel(
                        navArgs.infoPageVariety,
                        defineActions(),
                        errorCodeMessage = viewModel.localeFactory.localeState.value?.infoPageLocale?.errorCodeMessage.orEmpty(),
                    )
                    val mapModel = when (uiState) {
                        is Main -> {
                            // Lists the states for the product not offered here. When
                            // CasinoContent is among the available products, the filter below
                            // looks for "sports"; otherwise it looks for "casino".
                            val product = if (viewModel.availableProducts.data.contains(CasinoContent)) {
                                "sports"
                            } else {
                                "casino"
                            }
                            val factory = viewModel.supportedStatesFactory
                            val configRepository = viewModel.supportedStatesConfigProvider
                            // A missing icon url becomes an empty string before buildUrl, so the
                            // factory always receives a non-null path.
                            val iconUrl = factory.buildUrl(
                                configRepository.getIconUrl(SupportedProductIconType.PRODUCT_NOT_AVAILABLE).orEmpty()
                            )
                            val ctaIconUrl = factory.buildUrl(
                                configRepository.getIconUrl(SupportedProductIconType.SUPPORTED_STATES_CTA).orEmpty()
                            )
                            // Keeps each supported state whose product list contains the chosen
                            // key, ignoring case, and uses its title or an empty string. States
                            // with a null product list are dropped. A missing config or state list
                            // leaves stateNames null, which gives empty text.
                            val stateNames = configRepository.getProductConfig()?.supportedStates
                                ?.filter { state -> state.products?.any { it.equals(product, ignoreCase = true) } == true }
                                ?.map { it.title ?: "" }
                            // Joins the state names as "A, B and C"
                            val statesText = if (stateNames.isNullOrEmpty()) {
                                ""
                            } else if (stateNames != null && stateNames.size == 1) {
                                stateNames.first()
                            } else {
                                // Two or more names reach this branch. For example, [A, B] gives
                                // "A and B", and [A, B, C] gives "A, B" plus " and C".
                                StringBuilder().append(stateNames?.dropLast(1)?.joinToString(", "))
                                    .append(" and ")
                                    .append(stateNames?.last())
                                    .toString()
                            }
                            // The last flag asks the config provider whether casino is available
                            // for the jurisdiction value cached at the moment this content
                            // composes.
                            ProductNotAvailableModel(
                                iconUrl,
                                ctaIconUrl,
                                statesText,
                                configRepository.isProductAvailable("casino", viewModel.jurisdictionHolder.cachedJurisdiction.value),
                            )
                        }

                        is InfoPageUiState.SupportedStates -> {
                            val screen = navArgs.infoPageVariety as? InfoPageVariety.OutOfStateScreen
                            // The outer branch has already checked that the variety is
                            // OutOfStateScreen, so the cast succeeds and the flag comes from
                            // shouldShowProductFooterButton.
                            val showStateList = screen?.shouldShowProductFooterButton ?: true
                            val factory = viewModel.supportedStatesFactory
                            val configRepository = viewModel.supportedStatesConfigProvider
                            val mapImageUrl = factory.buildUrl(
                                configRepository.getIconUrl(SupportedProductIconType.SUPPORTED_STATES_USA).orEmpty()
                            )
                            val labels = ProductMapLabels.all.map { it.label }
                            // Each legend label is split on "&" and trimmed. A label such as
                            // "Casino & Sports" therefore resolves through productIconResId with
                            // two entries, the same lookup used below for each state's product
                            // list.
                            val labelColors = labels.associateWith { label ->
                                factory.productIconResId(label.split("&").map { it.trim() })
                            }
                            val states = configRepository.getProductConfig()?.supportedStates
                            val stateProductMapList = if (states != null) {
                                // Each state's non-null product keys are capitalized by the
                                // helper. The list picks the state's color, and the same keys
                                // joined with " & " form its text. A state with no product list
                                // gets an empty list and empty text.
                                states.map { state ->
                                    val products = state.products?.filterNotNull()?.map {
                                        SupportedStatesPresentationFactory.capitalize(it)
                                    } ?: emptyList()
                                    val color = factory.productIconResId(products)
                                    val name = state.title ?: ""
                                    val productsText = state.products?.filterNotNull()?.joinToString(" & ") {
                                        SupportedStatesPresentationFactory.capitalize(it)
                                    } ?: ""
                                    StateProductMap(color, name, productsText)
                                }
                            } else {
                                // Without a product config or state list, the map shows no states
                                // but still gets its image, legend and flags.
                                emptyList()
                            }
                            SupportedStatesMapModel(
                                mapImageUrl,
                                labelColors,
                                stateProductMapList,
                                configRepository.isProductAvailable("casino", viewModel.jurisdictionHolder.cachedJurisdiction.value),
                                showStateList,
                            )
                        }

                        // Any other state has no page data, and the layout draws nothing.
                        else -> null
                    }
                    OutOfStateLayout(
                        uiState,
                        infoPageModel,
                        mapModel,
                        viewModel.localeFactory.localeState.value?.infoPageLocale,
                    )
                } else if (navArgs.infoPageVariety is InfoPageVariety.MaintenanceMode) {
                    val mode = navArgs.infoPageVariety as InfoPageVariety.MaintenanceMode
                    val title = mode.title?.string
                    val description = mode.message
                    // MaintenanceLayout is used as soon as either the title or the message has
                    // text. For example, a null title with a message still gives MaintenanceLayout
                    // with a null title. Only when both are null does the generic layout show.
                    // This branch sets no system bar colors.
                    if (title == null && description?.string == null) {
                        InfoPageLayout(defineInfoPage(uiState, warning))
                    } else {
                        MaintenanceLayout(mode.title?.string, description?.string, mode.headerLogo, mode.footerImage)
                    }
                } else if (navArgs.infoPageVariety is InfoPageVariety.MultipleLoginAttemptsAccountLocked) {
                    SetSystemBarsColor(requireActivity(), Color.Transparent, DialogSystemBarColor)
                    AccountLockedLayout(defineInfoPage(uiState, warning))
                } else {
                    SetSystemBarsColor(requireActivity())
                    InfoPageLayout(defineInfoPage(uiState, warning))
                }
            }
        }
    }

    /**
     * Builds the model for every layout except the out-of-state one. uiState must be a Main
     * instance, because its primary button is read through a cast. The model also gets the warning
     * text and the locale's error code message, or an empty string. The defineActions set gains an
     * onRGIcon that opens the responsible gaming route.
     */
    private fun defineInfoPage(uiState: InfoPageUiState?, text: String?): InfoPageModel {
        val variety = navArgs.infoPageVariety
        val actions = defineActions().copy(onRGIcon = { openWebRoute(WebRoute.ACCOUNT_RESPONSIBLE_GAMING) })
        return InfoPageModel(
            variety,
            actions,
            (uiState as Main).infoPagePrimaryButton,
            text,
            viewModel.localeFactory.localeState.value?.infoPageLocale?.errorCodeMessage.orEmpty(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when the fragment is destroyed. Because it is
        // enabled from the start, back presses go to popBackStackOrExit.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackStackOrExit()
            }
        })

        // These coroutines run in the fragment's lifecycleScope, so they are cancelled when the
        // fragment is destroyed and started again when it is recreated.
        when (navArgs.infoPageVariety) {
            is InfoPageVariety.NoJurisdiction -> {
                lifecycleScope.launch {
                    viewModel.observeJurisdiction()
                }
            }

            is InfoPageVariety.ConfigurationUnexpectedError -> {
                lifecycleScope.launch {
                    viewModel.observeCombinedConfigurationResults()
                }
            }

            is InfoPageVariety.SessionLimitExpired -> {
                // The savedInstanceState check enqueues the promo dialog only on first creation,
                // not again when a configuration change recreates the fragment. It also requires
                // the compliance logout popup setting to be enabled.
                if (savedInstanceState == null && viewModel.configurationManager.complianceConfigurationManager.isLogoutPopupEnabled()) {
                    viewModel.dialogManager.enqueue(viewModel.dialogFactory.createPromoModel())
                }
            }

            else -> {
                // Every other variety starts no work here and only writes a debug log under this
                // tag.
                Logger.tag("InfoPageViewModel")
                Log.debug()
            }
        }
    }

    /**
     * Pops the back stack when there is a previous entry, otherwise returns to home.
     */
    private fun popBackStackOrExit() {
        // A null navController fails this check, so popBackToHome is then called with null.
        if (navController?.previousBackStackEntry != null) {
            navController?.popBackStack()
        } else {
            navigator.popBackToHome(navController)
        }
    }

    private fun openWebRoute(route: WebRoute) {
        // Does nothing when navController is null.
        navController?.let { navigator.navigateToWebRoute(it, route) }
    }

    override fun onStop() {
        // Runs on every stop and undoes the elevation set while started. The repeatOnLifecycle
        // block raises it again on the next start.
        activity?.findViewById<FragmentContainerView>(R.id.mainHostFragmentContainer)?.translationZ = 0f
        // isRemoving limits SHOW to a fragment that is being removed. Sending the app to the
        // background therefore keeps the queue paused while the dialog is still present.
        if (dialogQueuePaused && isRemoving) {
            viewModel.setDialogState(navArgs.infoPageVariety, DialogQueuingState.SHOW)
        }
        super.onStop()
    }

    /**
     * Defines and returns a set of user interaction actions for the info page.
     * The actions vary depending on the variety of the info page.
     *
     * @return [InfoPageActions] containing specific actions like onCloseClick,
     *         onPrimaryButtonClick, onBackClick, and others, depending on the info page variety.
     */
    private fun defineActions(): InfoPageActions = with(navArgs.infoPageVariety) {
        // Called during composition and by each defineInfoPage call, so a new InfoPageActions is
        // built every time. Varieties without their own branch, such as AccountLockedScreen and
        // EmailSuccessScreen, fall to defaultCommonActions and get only a back action.
        when (this) {
            is InfoPageVariety.AccountClosed, is InfoPageVariety.AccountCoolOff, is InfoPageVariety.SelfExclusion -> sharedCommonActions
            is InfoPageVariety.RegistrationFailedScreen, is InfoPageVariety.VerificationFailedScreen -> dialogCommonAction
            is InfoPageVariety.ConfigurationUnexpectedError -> {
                configurationUnexpectedErrorActions
            }

            is InfoPageVariety.LostInternet -> {
                InfoPageActions()
            }

            is InfoPageVariety.MaintenanceMode -> {
                InfoPageActions()
            }

            is InfoPageVariety.HelpAndSupportScreen -> {
                InfoPageActions(onBackClick = { navController?.popBackStack() },
                    onCloseClick = { navigator.popBackToHome(navController) },
                    onPrimaryButtonClick = { openWebRoute(WebRoute.ACCOUNT_HELP_AND_SUPPORT) })
            }

            is InfoPageVariety.OutOfStateScreen -> {
                when {
                    // Because the actions are rebuilt on every recomposition, this update also
                    // runs each time, moving the view model back to SupportedStates.
                    showProductMap -> {
                        viewModel.updateState(InfoPageUiState.SupportedStates)
                        InfoPageActions(
                            onBackClick = { popBackStackOrExit() },
                            onCloseClick = {
                                navigator.popBackToHome(navController)
                            },
                        )
                    }
                    else -> {
                        // uiState is read when the actions are built, not when the button is
                        // clicked. For the sports product, onBackClick is null until the state is
                        // SupportedStates, and it then returns to Main; other products always get
                        // it. onCloseClick exists only for non-sports products.
                        InfoPageActions(
                            onBackClick = if (isSportsProduct() && viewModel.uiState.value !is InfoPageUiState.SupportedStates) null else {
                                { viewModel.updateState(Main()) }
                            },
                            onCloseClick = if (!isSportsProduct()) {
                                { navigator.popBackToHome(navController) }
                            } else null,
                            onPrimaryButtonClick = {
                                val availableProducts = viewModel.availableProducts
                                try {
                                    // For example, available [CasinoContent, SportsContent] with
                                    // current SportsContent emits "switch_casino". Nothing is
                                    // emitted when the first product is already current or is
                                    // neither content type. Any exception, including a failed
                                    // ProductSwitcherImpl cast, is printed, and the back stack is
                                    // still popped.
                                    if (availableProducts.data.isNotEmpty()) {
                                        val firstProduct = availableProducts.data[0]
                                        // Switches to the first available product when it is not the current one
                                        if (viewModel.currentProduct.data != firstProduct) {
                                            val target: ProductType = firstProduct
                                            val productSwitcher = viewModel.productSwitcher as ProductSwitcherImpl
                                            if (target == CasinoContent) {
                                                productSwitcher.switchEvents.tryEmit("switch_casino")
                                            } else if (target == SportsContent) {
                                                productSwitcher.switchEvents.tryEmit("switch_sports")
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                navController?.popBackStack()
                            },
                            onTextActionClick = {
                                viewModel.updateState(InfoPageUiState.SupportedStates)
                            },
                        )
                    }
                }
            }

            is InfoPageVariety.ResetPasswordTokenExpired -> {
                // Close pops back or returns home. The primary button opens the ForgetPassword
                // feature with no arguments when a navController exists.
                InfoPageActions(
                    onCloseClick = { popBackStackOrExit() },
                    onPrimaryButtonClick = {
                        navController?.let { navigator.navigateToFeature(it, ForgetPassword, null) }
                    },
                    onHyperlinkClick = { navRoutePath ->
                        WebRoute.fromPath(navRoutePath as? String)?.let { webRoute ->
                            openWebRoute(webRoute)
                        } ?: run {
                            // Reached when the hyperlink value is not a String or when
                            // WebRoute.fromPath returns null for it. The link then only logs.
                            Logger.tag("InfoPageFragment")
                            Log.debug()
                        }
                    },
                )
            }

            is InfoPageVariety.MultipleLoginAttemptsAccountLocked -> {
                InfoPageActions(
                    onBackClick = { popBackStackOrExit() },
                    onTextActionClick = { openWebRoute(WebRoute.ACCOUNT_HELP_AND_SUPPORT) },
                )
            }

            is InfoPageVariety.NoJurisdiction -> {
                jurisdictionAction
            }

            is InfoPageVariety.SessionLimitExpired -> {
                sessionLimitExpiredAction
            }

            else -> {
                defaultCommonActions
            }
        }
    }

    /**
     * A set of default common actions for handling basic user interactions.
     *
     * The back action pops the back stack, or returns to home when there is no previous entry.
     */
    private val defaultCommonActions: InfoPageActions
        get() = InfoPageActions(
            onBackClick = { popBackStackOrExit() }
        )

    /**
     * Used by AccountClosed, AccountCoolOff and SelfExclusion: close returns home, and the primary
     * button opens help and support. Like the other getters here, it builds a new InfoPageActions
     * on each access.
     */
    private val sharedCommonActions: InfoPageActions
        get() = InfoPageActions(
            onCloseClick = { navigator.popBackToHome(navController) },
            onPrimaryButtonClick = { openWebRoute(WebRoute.ACCOUNT_HELP_AND_SUPPORT) },
        )

    /**
     * Gives SessionLimitExpired a single primary button action that opens help and support.
     */
    private val sessionLimitExpiredAction
        get() = InfoPageActions(
            onPrimaryButtonClick = {
                openWebRoute(WebRoute.ACCOUNT_HELP_AND_SUPPORT)
            },
        )

    /**
     * Inside with, this is the variety, so both lambdas send SHOW for the variety that paused the
     * dialog queue. Each lambda goes home first. The primary button then opens help and support,
     * and the queue resumes last.
     */
    private val dialogCommonAction
        get() = with(navArgs.infoPageVariety) {
            InfoPageActions(
                onCloseClick = {
                    navigator.popBackToHome(navController)
                    viewModel.setDialogState(this, DialogQueuingState.SHOW)
                },
                onPrimaryButtonClick = {
                    navigator.popBackToHome(navController)
                    openWebRoute(WebRoute.ACCOUNT_HELP_AND_SUPPORT)
                    viewModel.setDialogState(this, DialogQueuingState.SHOW)
                }
            )
        }

    /**
     * The primary button updates the view model's primary button state and then launches the retry
     * in viewModelScope, so the call is tied to the view model rather than the view. The fallback
     * text action exists only in debug builds and is null otherwise.
     */
    private val configurationUnexpectedErrorActions: InfoPageActions
        get() = InfoPageActions(
            onPrimaryButtonClick = {
                viewModel.updatePrimaryButton(InfoPagePrimaryButton(true, false))
                viewModel.viewModelScope.launch {
                    viewModel.onConfigurationRetry()
                }
            },
            onTextActionClick = if (environmentConfiguration.isDebugBuild()) {
                {
                    viewModel.viewModelScope.launch {
                        viewModel.onContinueWithFallback()
                    }
                }
            } else null
        )

    /**
     * Follows the same pattern as the configuration retry: update the primary button, then fetch
     * the jurisdiction in viewModelScope.
     */
    private val jurisdictionAction: InfoPageActions
        get() = InfoPageActions(
            onPrimaryButtonClick = {
                viewModel.updatePrimaryButton(InfoPagePrimaryButton(true, false))
                viewModel.viewModelScope.launch {
                    viewModel.fetchJurisdiction()
                }
            }
        )

    // Maps the injected product key to its brand and checks for the sports brand
    private fun isSportsProduct(): Boolean {
        // Unknown keys map to null and so count as not sports. For example, "eagle" maps to
        // EagleBrand and returns false.
        val brand = when (product) {
            "casino" -> CasinoBrand.INSTANCE
            "sports" -> SportsBrand.INSTANCE
            "eagle" -> EagleBrand.INSTANCE
            "ontario" -> OntarioBrand.INSTANCE
            "monopolyca" -> MonopolyCaBrand.INSTANCE
            "monopoly" -> MonopolyBrand.INSTANCE
            else -> null
        }
        return brand == SportsBrand.INSTANCE
    }
}
