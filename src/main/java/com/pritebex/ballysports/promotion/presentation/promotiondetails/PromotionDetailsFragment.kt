/*
 * Shows a promotion's web page in a web view hosted inside a Compose screen. In onCreate, the
 * promotion id from the navigation arguments either builds the page URL on the injected
 * UrlController or, when it is null or empty, pops the back stack; the web view is then set up
 * with the injected helpers. onViewReady puts that web view into a full-size Box. onCreated
 * forwards SendLastLogin events from the view model to sendFooterLastLogin.
 */
package com.pritebex.ballysports.promotion.presentation.promotiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseViewModel
import com.pritebex.ballysports.helpers.extensions.observeOnFragment
import com.pritebex.ballysports.promotion.domain.navigation.PromotionsNavigator
import com.pritebex.ballysports.promotion.domain.viewmodels.PromotionDetailsViewModel
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import com.pritebex.ballysports.webview.BallyWebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.PromotionDetailsBinding
import environment.BaseUrls
import app.session5.SendLastLogin
import app.state5.IntentUtils as IntentUtilsImpl
import javax.inject.Inject
import app.locale3.UsLocale
import app.promotion6.PromotionDetailsFragmentArgs
import orientation.WebViewOrientationManager
import app.web.UrlController
import useragent.UserAgentProvider
import app.ui.core.FullScreenVideoNavigator

@AndroidEntryPoint(BallyWebViewFragment::class)
class PromotionDetailsFragment : Hilt_PromotionDetailsFragment<PromotionDetailsViewModel, PromotionDetailsBinding>() {

    @Inject
    lateinit var navigator: PromotionsNavigator

    @Inject
    lateinit var urlController: UrlController

    @Inject
    lateinit var intentUtilsImpl: IntentUtilsImpl

    @Inject
    lateinit var baseUrls: BaseUrls

    @Inject
    lateinit var fullScreenVideoNavigator: FullScreenVideoNavigator

    @Inject
    lateinit var userAgentProvider: UserAgentProvider

    @Inject
    lateinit var webViewOrientationManager: WebViewOrientationManager

    /**
     * Scoped to this fragment; the same instance is returned as the lifecycle observer and
     * supplies the locale values in onCreate.
     */
    private val viewModel: PromotionDetailsViewModel by viewModels()

    private val navArgs by navArgs<PromotionDetailsFragmentArgs>()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): PromotionDetailsBinding {
        // Passing false means the layout takes its layout params from parent but is not attached
        // to it here.
        return PromotionDetailsBinding.inflate(inflater, parent, false)
    }

    override fun getLifecycleObserver(): BaseViewModel = viewModel

    override fun onCreated() {
        // Only SendLastLogin is handled; every other event is ignored.
        viewModel.events.observeOnFragment(this) { event ->
            when (event) {
                is SendLastLogin -> sendFooterLastLogin(event.lastLogin)
                else -> Unit
            }
        }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    override fun onViewReady() {
        binding.composeView.setContent {
            SetStatusBarColor(requireActivity())
            // When ballyWebView is null, nothing is composed, so the screen stays empty.
            ballyWebView?.let { view ->
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The factory hands back the existing web view instead of building a new one;
                    // testTagsAsResourceId exposes the test tag as a resource id for UI tests.
                    AndroidView(factory = { view }, modifier = Modifier
                        .fillMaxSize()
                        .semantics { testTagsAsResourceId = true }
                        .testTag("BallyWebView_layout"))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val promotionId = navArgs.promotionId
        // A null or empty id pops the back stack, but setupBallyWebView below still runs, using
        // whatever URL the controller already holds.
        if (promotionId.isNullOrEmpty()) {
            navigator.navController.popBackStack()
        } else {
            // No slash is added before "promotions/", so baseUrls.web must end with one; with id
            // "42" the URL is baseUrls.web followed by "promotions/42".
            urlController.setUrl("${baseUrls.web}promotions/${navArgs.promotionId}")
        }

        // A null user agent becomes an empty string, and a missing current locale falls back to
        // UsLocale.
        setupBallyWebView(
            urlController = urlController,
            intentUtilsImpl = intentUtilsImpl,
            fullScreenVideoNavigator = fullScreenVideoNavigator,
            androidUserAgent = userAgentProvider.getData() ?: "",
            webViewOrientationManager = webViewOrientationManager,
            locale = viewModel.appLocaleManager.currentLocale.value ?: UsLocale(),
            genericLabel = viewModel.getAppLocale(),
        )
    }
}
