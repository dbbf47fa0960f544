package com.pritebex.ballysports.footer.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import app.state5.IntentUtils
import holders.DefaultHolder
import footernavigation.FooterNavigatorInterface
import kotlinx.coroutines.launch
import routing.navigateToDebug
import routing.navigateToUrl

/**
 * Implementation of [FooterNavigatorInterface] that handles navigation
 * to various external and internal destinations from the footer.
 *
 * This class supports:
 * - Opening external links such as telephone, SMS, and HTTPS URLs.
 * - Navigating internally to URL screens or the debug settings screen.
 *
 * @param navController Manages navigation among different screens via [NavController].
 * @param featureNavigationApi An implementation of [FeatureNavigationImpl], which helps navigate internal screens/features.
 * @param lifecycleScope The coroutine scope used for launching suspending functions.
 * @param intentUtils Utility for starting intents.
 */
class FooterNavigator(
    private val navController: NavController,
    private val featureNavigationApi: FeatureNavigationImpl,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val intentUtils: IntentUtils
) : FooterNavigatorInterface {

    /**
     * Handles navigation for a given URL:
     * - Opens tel:, smsto:, and external HTTPS URLs via external intents.
     * - For internal domains, uses [FeatureNavigationImpl] to navigate to the appropriate screen.
     */
    override fun navigate(url: String) {
        // The work runs in lifecycleScope, so nothing happens once that scope is cancelled.
        lifecycleScope.launch {
            var intent: Intent? = null
            // Schemes are matched by a case-sensitive prefix. Any other URL, such as "http:" or a
            // relative path, is not matched here and goes to navigateToUrl.
            when {
                // Handle phone call links
                url.startsWith("tel:")  -> intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse(url)
                }
                // Handle SMS links
                url.startsWith("smsto:") -> intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse(url)
                }
                // Handle HTTPS links
                url.startsWith("https:") -> {
                    if(allowedHosts.none { url.contains(it) }) {
                        intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(url)
                        }
                    }
                }
            }
            // A null intent means either no external scheme matched or the URL was an internal
            // https one.
            if (intent != null) {
                intentUtils.startIntent(intent)
            } else {
                featureNavigationApi.navigateToUrl(navController, url)
            }
        }
    }

    /**
     * Navigates to the debug settings screen of the app.
     */
    override fun navigateToDebugSettings(context: Context) {
        lifecycleScope.launch {
            featureNavigationApi.navigateToDebug(context, navController, DefaultHolder.INSTANCE)
        }
    }

    companion object {
        /**
         * These are substrings, not exact host names, and any https URL containing one of them
         * stays inside the app.
         */
        private val allowedHosts = listOf("bally", "monopolycasinous")
    }
}
