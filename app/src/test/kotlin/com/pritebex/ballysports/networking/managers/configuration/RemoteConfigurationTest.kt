/*
 * Builds the configuration stack by hand from the app's classes: Retrofit HttpApi,
 * NetworkRequestFactoryImpl, AssetUrlBuilder, and the locale and content managers. Every base URL
 * points at a MockWebServer, and the tests check the requested paths and what gets published. The
 * lazy manager assigns urls and repository as a side effect, so a test that needs either touches
 * manager first. Consumers such as SGPManager, RGIconsManager and ProductConfigResolver are built
 * over the manager. Collectors on MainScope run only when the main looper is idled, so tests idle
 * it before asserting. Each test queues one response.
 */
package com.pritebex.ballysports.networking.managers.configuration

import analytics.events.Labeled
import android.app.Application
import api.remote.HttpApi
import api.remote.ProfileApi
import api.remote.SessionApi
import app.assets.AssetUrlBuilder
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.config10.ConfigurationResponseMapper
import app.config8.ProductConfigResolver
import app.config10.CrashlyticsHolder
import app.config10.LocaleConfigMapper
import app.content.CasinoContent
import app.content.SportsContent
import app.data.DataHolder
import app.perf.PerformanceTraceHolder
import app.providers.VerticalProvider
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import app.webpage.WebPageUrlHolder
import com.pritebex.ballysports.cyvatra.SGPManager
import com.pritebex.ballysports.domain.managers.rg.RGIconsManager
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.models.data.configuration.locale.LocaleConfiguration
import com.pritebex.ballysports.models.domain.crashlytics.CrashlyticsNonFatalException
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.networking.managers.configuration.common.SupportedStatesConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
import com.pritebex.ballysports.networking.model.config.SupportedProductIconType
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager
import com.pritebex.ballysports.networking.repositories.configuration.AppContentConfigurationRepository
import com.pritebex.ballysports.networking.repositories.locale.LocaleConfigurationRepository
import com.pritebex.ballysports.networking.retrofit.NetworkRequestFactoryImpl
import environment.BaseUrls
import java.io.File
import header.HeaderParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import logging.CrashlyticsLogger
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

// The remote configuration as the app component wires it: files fetched from the web assets (a local server
// here) through the request plumbing, mapped and published: the vertical's configuration.json (the same-game
// parlay switch follows it) and supported-states.json (which products a state offers).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigurationTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val server = MockWebServer()
    /**
     * SGPManager collects in this scope; stop cancels it so nothing outlives the test.
     */
    private val scope = MainScope()
    /**
     * Drops every log and exception, so a failed fetch shows only through what is published.
     */
    private val logger = object : CrashlyticsLogger {
        override fun logLog(logType: Labeled) {}
        override fun recordException(code: String?, throwable: CrashlyticsNonFatalException) {}
    }
    /**
     * The locale manager and the content manager share this one instance.
     */
    private val vertical = VerticalProvider()
    /**
     * Both are assigned inside the lazy manager block, so reading either before manager throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var urls: AssetUrlBuilder
    private lateinit var repository: AppContentConfigurationRepository
    private val manager by lazy {
        val context = RuntimeEnvironment.getApplication()
        val gson = Gson()
        val httpApi = Retrofit.Builder().baseUrl("http://localhost/").client(OkHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(HttpApi::class.java)
        val web = server.url("/web/").toString()
        // Every base URL is the server's /web/ path, so whichever one the url builder or the
        // request plumbing picks, the request reaches the mock server.
        val baseUrls = BaseUrls(web, web, web, web, web, web, web, web, web, web, web, web, web, web, web, web, web, web)
        // The jurisdiction enters asset paths as given, for example the us-nj segment in the
        // sports configuration path asserted below.
        val jurisdiction = object : DataHolder { override fun getData(): Any = "us-nj" }
        val client = NetworkRequestFactoryImpl(httpApi, gson, object : HeaderParser {}, baseUrls, logger,
            PerformanceTraceHolder(), object : DataHolder { override fun getData(): Any = "agent" })
        // ballybet becomes the segment after supported-states in the common asset path asserted in
        // the supported-states test.
        urls = AssetUrlBuilder(baseUrls, jurisdiction, ConfigurationType.fileNames, "ballybet")
        val localeMapper = LocaleConfigMapper(logger)
        val locale = LocaleConfigManager(LocaleConfiguration(null, null, null), localeMapper,
            LocaleConfigurationRepository(ProfileApi(client), localeMapper, Dispatchers.IO, context), urls, vertical, jurisdiction)
        // The mapper takes the locale manager, so the locale stack is built first.
        val mapper = ConfigurationResponseMapper(logger, locale)
        repository = AppContentConfigurationRepository(SessionApi(client), mapper, CrashlyticsHolder(logger), Dispatchers.IO, urls)
        // The manager starts from an empty ConfigurationResponse parsed from {}. contentConfigFlow
        // still holds null until a configuration for the published vertical arrives, as the casino
        // test shows.
        AppContentConfigurationManager(gson.fromJson("{}", com.pritebex.ballysports.models.data.configuration.config.api.ConfigurationResponse::class.java),
            repository, mapper, vertical, locale)
    }

    // MainApplication.onCreate starts Firebase (Firebase.initialize); the request plumbing's trace needs it
    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun sportsConfigurationIsFetchedPublishedAndSwitchesSameGameParlayOn() {
        server.enqueue(MockResponse().setBody("""{"sameGameParlay":{"enableSGP":true},"settings":{"phoneSupport":"555"}}"""))
        val sgp = SGPManager(manager, scope)
        runBlocking { manager.prepareConfiguration(SportsContent) }
        // Drains the main looper so SGPManager's collector on the main scope sees the published
        // configuration before its status is read.
        ShadowLooper.idleMainLooper()

        // The path traced: the /web/ base, then assets, the jurisdiction us-nj, android, products,
        // the vertical sports and the file name configuration.json.
        assertEquals("/web/assets/us-nj/android/products/sports/configuration.json", server.takeRequest().path)
        // phoneSupport in the settings block is published as supportPhoneNumber.
        assertEquals("555", manager.contentConfigFlow.value!!.settings!!.supportPhoneNumber)
        assertEquals(SGPStatus.ENABLED, sgp.status.value)
    }

    @Test
    fun responsibleGamblingIconsOfKnownScreensResolveOnTheWebAssets() {
        // Three features: home has a leading-slash path, nowhere is not a known screen, and
        // account has no iconPath.
        server.enqueue(MockResponse().setBody("""{"responsibleGambling":{"features":[{"name":"home","iconPath":"/rg/home.svg"},
            {"name":"nowhere","iconPath":"rg/x.svg"},{"name":"account"}]}}"""))
        manager   // builds the url builder
        val icons = RGIconsManager(manager, WebPageUrlHolder(urls), ProcessLifecycleOwner.get())
        runBlocking { manager.prepareConfiguration(SportsContent) }
        ShadowLooper.idleMainLooper()
        // Only home is kept. Its /rg/home.svg path resolves under the /web/ base rather than the
        // server root.
        assertEquals(mapOf(RGIconsDictionary.HOME to server.url("/web/rg/home.svg").toString()), icons.iconsMap.value)
    }

    @Test
    fun anotherVerticalsConfigurationIsKeptButNotPublished() {
        server.enqueue(MockResponse().setBody("""{"sameGameParlay":{"enableSGP":true}}"""))
        // No looper idling here: the casino result is read straight from the manager.
        runBlocking { manager.prepareConfiguration(CasinoContent) }
        // enableSGP is mapped to enabled on the stored casino configuration, while
        // contentConfigFlow stays null.
        assertEquals(true, manager.casinoConfig!!.sameGameParlay!!.enabled)
        assertNull(manager.contentConfigFlow.value)
    }

    @Test
    fun aFailedFirstFetchPublishesAnEmptyConfiguration() {
        // A 500 on the first fetch still publishes a configuration, an empty one, so consumers get
        // a value and SGP reads as disabled.
        server.enqueue(MockResponse().setResponseCode(500))
        val sgp = SGPManager(manager, scope)
        runBlocking { manager.prepareConfiguration(SportsContent) }
        ShadowLooper.idleMainLooper()
        assertNull(manager.contentConfigFlow.value!!.sameGameParlay)
        assertEquals(SGPStatus.DISABLED, sgp.status.value)
    }

    @Test
    fun supportedStatesDecideWhichProductsAStateOffers() {
        server.enqueue(MockResponse().setBody("""{"bypassConfig":false,"iconPaths":[{"name":"supportedStatesUsa","path":"usa.svg"}],
            "supportedStates":[{"code":"US-NJ","defaultVertical":"casino","products":["sports","casino"]},null,
            {"code":"US-NY","defaultVertical":"sports","products":["sports"]}]}"""))
        manager   // builds the repository
        // Starts from a Success state with every field null, then fetches supported-states.json
        // through the repository that manager built.
        val states = SupportedStatesConfigurationManager(app.domain.config.Success(null, null, null, null), repository)
        runBlocking { states.prepareConfiguration() }
        assertEquals("/web/assets/common/supported-states/ballybet/supported-states.json", server.takeRequest().path)

        // A fresh preferences file in the temporary folder for each test, so no stored
        // jurisdiction carries over.
        val store = PreferenceDataStoreFactory.create { File(folder.root, "user_preferences.preferences_pb") }
        val jurisdiction = JurisdictionHolder(DataStoreRepository(store, Gson()), ProcessLifecycleOwner.get().lifecycleScope)
        val products = ProductConfigResolver(states, jurisdiction, "sports")
        // US-NJ lists casino and US-NY lists only sports; the null state entry must not break the
        // lookups.
        assertTrue(products.isProductAvailable("casino", "US-NJ"))
        assertFalse(products.isProductAvailable("casino", "US-NY"))
        // For US-NJ, whose products are sports and casino and whose defaultVertical is casino,
        // casino comes first.
        assertEquals(listOf("casino", "sports"), products.getSortedMarketCodes("US-NJ"))
        // The US- prefix is dropped from each state code, in file order, and the null entry yields
        // no id.
        assertEquals(listOf("NJ", "NY"), products.getCountryPrefixedIds())
        // The icon path comes back as written in iconPaths, not resolved against a base URL.
        assertEquals("usa.svg", products.getIconUrl(SupportedProductIconType.SUPPORTED_STATES_USA))
    }
}
