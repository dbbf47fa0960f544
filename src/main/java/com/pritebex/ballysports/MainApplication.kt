/*
 * Sets up the app's third-party services at process start. FullStory is initialised while the base
 * context is attached. onCreate then starts Firebase, Braze lifecycle tracking, the Compose theme
 * config, AppsFlyer, Braze push and AWS WAF tokens. The injected manager fields are read only
 * after super.onCreate(), which is where Hilt application injection runs. The WAF part copies
 * settings from a TokenConfigBuilder into a TokenConfig, checking each one in turn and throwing
 * IllegalArgumentException on the first bad value. It then builds a TokenProvider and either runs
 * a readiness callback on its executor or queues it.
 */
package com.pritebex.ballysports

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import analytics.appsflyer.AppsFlyerListener
import analytics.appsflyer.AppsFlyerTracker
import analytics.appsflyer.DeepLinkHandler
import com.appsflyer.AppsFlyerLib
import com.pritebex.ballysports.config.EnvironmentConfiguration
import com.pritebex.ballysports.domain.managers.brazenotification.BrazeNotificationManager
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.fullstory.FS
import com.google.firebase.Firebase
import com.google.firebase.initialize
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.HiltAndroidApp
import app.di.BaseApplication
import palette.PaletteProvider
import task.TaskRunnable
import app.palette.Typography
import app.theme5.ThemeConfig
import theme.ThemeConfigProvider
import tokenmanager.TokenManager
import tokenprovider.TokenProvider
import app.waf.setup.ThirdPartyWafInitializer
import waf.WafInitializerCallback
import wafconfig.TokenConfig
import wafconfig.TokenConfigBuilder
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.concurrent.ExecutorService
import javax.inject.Inject

@HiltAndroidApp
class MainApplication : BaseApplication() {

    @Inject
    lateinit var appsFlyerManager: AppsFlyerTracker

    @Inject
    internal lateinit var brazeNotificationManager: BrazeNotificationManager

    @Inject
    internal lateinit var awsWafSecurityManager: ThirdPartyWafInitializer

    override fun attachBaseContext(base: Context) {
        // FullStory receives the incoming base context before super.attachBaseContext makes it the
        // application's context.
        FS.init(this, base)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        Firebase.initialize(context = this)
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())

        ThemeConfigProvider.config = ThemeConfig(
            lightColorScheme(),
            darkColorScheme(),
            PaletteProvider.light,
            PaletteProvider.dark,
            Typography()
        )
        val applicationContext: Context = getApplicationContext()
        // The returned instance is discarded; the call only creates the shared phone number
        // utility ahead of its first use.
        PhoneNumberUtil.getInstance()

        // AppsFlyer
        val environment = appsFlyerManager.environment as EnvironmentConfiguration
        // String resource holding the AppsFlyer dev key.
        val devKey = appsFlyerManager.context.getString(2131951682)
        val appsFlyer = AppsFlyerLib.getInstance()
        if (environment.isDebugBuild()) {
            appsFlyer.setDebugLog(true)
        }
        // The deep link listener is registered before init and start. The second argument is the
        // wait limit in milliseconds.
        appsFlyer.subscribeForDeepLink(DeepLinkHandler(appsFlyerManager), 10000L)
        val appsFlyerContext = appsFlyerManager.context
        // init gets a null conversion listener; start's result goes to the AppsFlyerListener
        // instead.
        appsFlyer.init(devKey, null, appsFlyerContext)
        appsFlyer.start(appsFlyerContext, devKey, AppsFlyerListener())

        // Braze
        val notificationManager = brazeNotificationManager
        // Drawable resource used as the small notification icon.
        val smallNotificationIconName = applicationContext.resources.getResourceEntryName(2131231336)
        val brazeManager = notificationManager
        if (brazeManager.configuration.isDebugBuild()) {
            BrazeLogger.logLevel = Log.VERBOSE
        }
        val brazeSdkConfig = brazeManager.sdkConfigProvider.brazeSdkConfig()
        // Braze takes its API key, endpoint and FCM sender id from the injected SDK config
        // provider. The SDK handles push deep links itself, and the small notification icon is
        // passed by resource entry name.
        val brazeConfig = BrazeConfig.Builder()
            .setApiKey(brazeSdkConfig.apiKey)
            .setCustomEndpoint(brazeSdkConfig.endpoint)
            .setIsSdkAuthenticationEnabled(true)
            .setHandlePushDeepLinksAutomatically(true)
            .setGreatNetworkDataFlushInterval(10)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey(brazeSdkConfig.senderId)
            .setSmallNotificationIcon(smallNotificationIconName)
            .setDefaultNotificationAccentColor(Color.parseColor("#EC0000"))
            .build()
        // configure is called before the SDK is used, so these settings apply from its first use.
        Braze.configure(brazeManager.context, brazeConfig)

        // AWS WAF
        val wafManager = awsWafSecurityManager
        val wafData = wafManager.sdkConfigProvider.awsWafIntegrationData()
        val url = URL(wafData.integrationUrl)
        // Only domainName and backgroundRefreshEnabled are set here. The delay, retry delay and
        // cookie path checks below therefore test the builder's own defaults.
        val builder = TokenConfigBuilder(0)
        builder.domainName = wafData.domainName
        builder.backgroundRefreshEnabled = true
        val tokenConfig = TokenConfig()
        val tokenRefreshDelay = builder.tokenRefreshDelay
        // The refresh delay must lie in 88..300 seconds; for example, 60 fails and 300 passes.
        if (tokenRefreshDelay > 300L || tokenRefreshDelay < 88L) {
            throw IllegalArgumentException(
                String.format(
                    "Token Refresh delay must be >= %d and <= %d seconds but found %d",
                    88L, 300L, tokenRefreshDelay
                )
            )
        }
        val maxRetryDelay = builder.maxRetryDelay
        // The retry delay must be in 1..30000 ms, so a value of 0 fails.
        if (maxRetryDelay <= 0L || maxRetryDelay > 30000L) {
            throw IllegalArgumentException(
                String.format("Max retry delay must be > 0 and <= %d milli seconds", 30000L)
            )
        }
        try {
            val urlString = url.toString()
            // Drops a trailing slash from the integration URL.
            val trimmed = if (urlString.endsWith("/")) urlString.substring(0, urlString.length - 1) else urlString
            tokenConfig.applicationIntegrationUrl = URL(trimmed)
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Found malformed application integration url", e)
        }
        val domainName = builder.domainName
        try {
            val uri = URI(domainName)
            if (uri.scheme != null) {
                throw IllegalArgumentException("Domain Name isn't valid as it contains scheme")
            }
            if (uri.query != null && uri.query.isNotEmpty()) {
                throw IllegalArgumentException("Domain Name isn't valid as it contains query")
            }
            val hostUri = URI("http://$domainName")
            if (hostUri.path != null && hostUri.path.isNotEmpty()) {
                throw IllegalArgumentException("Domain Name isn't valid as it contains path")
            }
            if (hostUri.port != -1) {
                throw IllegalArgumentException("Domain Name isn't valid as it contains port")
            }
        } catch (e: URISyntaxException) {
            throw IllegalArgumentException("Domain Name provided isn't a valid URI string", e)
        }
        // The cookie path must begin with a slash, e.g. "/".
        if (!builder.tokenCookiePath.startsWith("/")) {
            throw IllegalArgumentException("tokenCookiePath should start with /")
        }
        tokenConfig.domainName = builder.domainName
        tokenConfig.tokenRefreshDelay = tokenRefreshDelay
        val maxRetryCount = builder.maxRetryCount
        // An explicit retry count must lie in 0..10. When none is set it becomes 5 with background
        // refresh, which is the case here, or 3 without.
        if (maxRetryCount != null) {
            if (maxRetryCount < 0 || builder.maxRetryCount > 10) {
                throw IllegalArgumentException(
                    String.format("Max retry before return callback must be < %d and >=  0", 10)
                )
            }
        } else if (builder.backgroundRefreshEnabled) {
            builder.maxRetryCount = 5
        } else {
            builder.maxRetryCount = 3
        }
        tokenConfig.maxRetryCount = builder.maxRetryCount
        tokenConfig.maxRetryDelay = maxRetryDelay
        tokenConfig.backgroundRefreshEnabled = builder.backgroundRefreshEnabled

        val tokenProvider = TokenProvider(wafManager.context, tokenConfig)
        // The provider is stored on the WAF manager and read back from it for the readiness step
        // below.
        wafManager.wafTokenProvider = tokenProvider

        // Reads the current token once; the value itself is not used.
        if (!(tokenProvider.configuration as TokenConfig).backgroundRefreshEnabled) {
            (tokenProvider.tokenManager as TokenManager).tokenState().token as com.amazonaws.waf.mobilesdk.publicmodel.a_2
        } else {
            val tokenManager = tokenProvider.tokenManager as TokenManager
            val seed = TokenManager.branchSeed + 95
            TokenManager.branchState = seed % 128
            if (seed % 2 != 0) {
                throw NullPointerException()
            }
            tokenManager.tokenCache.token as com.amazonaws.waf.mobilesdk.publicmodel.a_2
        }

        val wafTokenProvider = wafManager.wafTokenProvider
        val callback = WafInitializerCallback(wafManager)
        // Without background refresh, a task built from the provider and callback is run. With it,
        // the runnable is created only when the retry attempts exceed the configured count and the
        // manager reports ready; otherwise the callback waits in pendingCallbacks.
        val runnable: Runnable? = if (!(wafTokenProvider.configuration as TokenConfig).backgroundRefreshEnabled) {
            TaskRunnable(26, wafTokenProvider, callback)
        } else {
            val tokenManager = wafTokenProvider.tokenManager as TokenManager
            // Holding the manager's lock keeps the cache update, the check and the queueing
            // together with respect to other code using the same lock.
            synchronized(tokenManager.lock) {
                tokenManager.tokenCache.update()
                if (tokenManager.retryAttempts > tokenManager.configuration.maxRetryCount && tokenManager.isReady()) {
                    TaskRunnable(callback, 9)
                } else {
                    // Callback runs once the token becomes available.
                    tokenManager.pendingCallbacks.add(callback)
                    null
                }
            }
        }
        // A null runnable means the callback was queued, so nothing is submitted now.
        if (runnable != null) {
            (wafTokenProvider.executor as ExecutorService).execute(runnable)
        }
    }
}
