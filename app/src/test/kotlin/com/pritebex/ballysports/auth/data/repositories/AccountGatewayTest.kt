/*
 * Each test queues a canned answer on MockWebServer, calls a repository and then takes the
 * recorded request to check its method, path and the sessionid in its JSON body. The factory, the
 * URLs and the balance repository are lazy, so nothing is built until a test body uses them, after
 * @Before has started Firebase. Answers are served in the order they were queued, which the
 * user-details test relies on: the configuration answer comes first, the user details second. The
 * server is shut down after each test.
 */
package com.pritebex.ballysports.auth.data.repositories

import analytics.events.Labeled
import api.remote.ProfileApi
import api.remote.SessionApi
import app.assets.AssetUrlBuilder
import app.config10.ConfigurationResponseMapper
import app.config10.CrashlyticsHolder
import app.config10.LocaleConfigMapper
import app.content.SportsContent
import app.network14.NetworkWrapper
import app.providers.VerticalProvider
import app.session4.RcPeriodLimit
import app.session4.SuccessResult
import com.pritebex.ballysports.auth.domain.models.userdetails.enums.DomainUserDetailsRCPeriodLimitUnit
import com.pritebex.ballysports.helpers.models.RegistrationType
import com.pritebex.ballysports.models.data.configuration.config.api.ConfigurationResponse
import com.pritebex.ballysports.models.data.configuration.locale.LocaleConfiguration
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager
import com.pritebex.ballysports.networking.repositories.configuration.AppContentConfigurationRepository
import com.pritebex.ballysports.networking.repositories.locale.LocaleConfigurationRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.robolectric.shadows.ShadowLooper
import android.app.Application
import api.remote.HttpApi
import app.data.DataHolder
import app.logout.errors.LogoutSuccess
import app.mapping2.ResponseMapper
import app.network.NetworkHolder
import app.perf.PerformanceTraceHolder
import balance.BalanceResult
import balanceapi.BalanceApiImpl
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pritebex.ballysports.account.data.repositories.LogoutRepository
import com.pritebex.ballysports.models.data.logout.LogoutRequest
import com.pritebex.ballysports.models.domain.crashlytics.CrashlyticsNonFatalException
import com.pritebex.ballysports.networking.retrofit.NetworkRequestFactoryImpl
import environment.BaseUrls
import header.HeaderParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logging.CrashlyticsLogger
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

// Account calls to the account gateway (a local server here) through the request plumbing as the app
// component wires it: the logged-in user's balance (the header's balance, polled while the app is in front),
// the user's details (KYC state, limits; polled at the interval the app configuration gives) and the logout.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountGatewayTest {
    private val server = MockWebServer()
    /**
     * Only the first and third entries are set, both to the server's /gw/ address; every request
     * in these tests lands under that path.
     */
    private val urls by lazy {
        val gateway = server.url("/gw/").toString()
        BaseUrls(gateway, "", gateway, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
    }
    /**
     * Logs and non-fatal reports are dropped.
     */
    private val logger = object : CrashlyticsLogger {
        override fun logLog(logType: Labeled) {}
        override fun recordException(code: String?, throwable: CrashlyticsNonFatalException) {}
    }
    private val client by lazy {
        val gson = Gson()
        // Retrofit needs a base URL, yet the requests reach the server's /gw/ paths, so their full
        // address comes from urls through the factory.
        val httpApi = Retrofit.Builder().baseUrl("http://localhost/").client(OkHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(HttpApi::class.java)
        // The HeaderParser keeps all its defaults, and the DataHolder always returns the fixed
        // string agent.
        NetworkRequestFactoryImpl(httpApi, gson, object : HeaderParser {}, urls,
            logger, PerformanceTraceHolder(), object : DataHolder { override fun getData(): Any = "agent" })
    }
    /**
     * Runs its calls on Dispatchers.IO; the tests wait on them with runBlocking.
     */
    private val balances by lazy { BalanceRepository(BalanceApiImpl(client), ResponseMapper(), Dispatchers.IO) }

    // MainApplication.onCreate starts Firebase (Firebase.initialize); the request plumbing's trace needs it
    @Before
    fun startFirebase() {
        // The Robolectric application stands in for the app's context.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theBalanceIsAskedForWithTheSessionAndRead() {
        // userid in the answer has no place in the expected result below.
        server.enqueue(MockResponse().setBody("""{"sessionid":"s1","balance":"125.50","currency":"USD","userid":7}"""))
        // pollBalance returns a flow; first takes its first emission and cancels the collection,
        // so only one request is made.
        val balance = runBlocking { balances.pollBalance("s1").first() }
        // The session, balance and currency come from the answer; the other five positions are
        // expected to be null for this answer.
        assertEquals(BalanceResult.Success("s1", "125.50", "USD", null, null, null, null, null), balance)
        val request = server.takeRequest()
        assertEquals("POST /gw/getbalance", "${request.method} ${request.path}")
        assertEquals("s1", JsonParser.parseString(request.body.readUtf8()).asJsonObject["sessionid"].asString)
    }

    @Test
    fun aRefusedRequestIsABalanceError() {
        // A 401 comes back as BalanceResult.Error; no exception escapes.
        server.enqueue(MockResponse().setResponseCode(401))
        assertTrue(runBlocking { balances.getBalance("s1") } is BalanceResult.Error)
    }

    @Test
    fun logoutPostsTheSessionAndSucceeds() {
        server.enqueue(MockResponse().setBody("{}"))
        // NetworkHolder wraps the same factory, so the logout also goes to the server's /gw/ path.
        val result = runBlocking { LogoutRepository(NetworkHolder(client), ResponseMapper()).logout(LogoutRequest("s1")) }
        assertEquals(LogoutSuccess, result)
        val request = server.takeRequest()
        assertEquals("POST /gw/auth/logout", "${request.method} ${request.path}")
        assertEquals("s1", JsonParser.parseString(request.body.readUtf8()).asJsonObject["sessionid"].asString)
    }

    @Test
    fun userDetailsAreReadAndPolledAtTheConfiguredInterval() {
        // The configuration answer: refreshInterval 5 is in seconds and becomes 5000 ms for the
        // polling interval.
        server.enqueue(MockResponse().setBody("""{"userDetails":{"refreshInterval":5}}"""))
        server.enqueue(MockResponse().setBody("""{"sessionid":"s1","playerid":42,"kycPending":false,"kycApproved":true,
            "parameters":{"registrationSource":"manual"},"rcperiodlimit":{"remaining":30,"default":false,"unit":"minutes","value":"60",
            "period":"Session"},"firstname":"Ann","flags":[{"id":1,"name":"VIP"}]}"""))
        val context = RuntimeEnvironment.getApplication()
        val jurisdiction = object : DataHolder { override fun getData(): Any = "us-nj" }
        val assets = AssetUrlBuilder(urls, jurisdiction, ConfigurationType.fileNames, "ballybet")
        val vertical = VerticalProvider()
        val localeMapper = LocaleConfigMapper(logger)
        val locale = LocaleConfigManager(LocaleConfiguration(null, null, null), localeMapper,
            LocaleConfigurationRepository(ProfileApi(client), localeMapper, Dispatchers.IO, context), assets, vertical, jurisdiction)
        val mapper = ConfigurationResponseMapper(logger, locale)
        val configuration = AppContentConfigurationManager(Gson().fromJson("{}", ConfigurationResponse::class.java),
            AppContentConfigurationRepository(SessionApi(client), mapper, CrashlyticsHolder(logger), Dispatchers.IO, assets), mapper, vertical, locale)
        val scope = MainScope()
        val details = UserDetailsRepository(NetworkWrapper(client), ResponseMapper(), configuration, scope, Dispatchers.IO)
        // This makes the first request and consumes the configuration answer.
        runBlocking { configuration.prepareConfiguration(SportsContent) }
        // The repository works in a MainScope, so its update of pollingInterval runs only once the
        // main looper is idled.
        ShadowLooper.idleMainLooper()
        assertEquals(5000L, details.pollingInterval.value)

        // The cast fails with ClassCastException if the call returns an error result.
        val user = runBlocking { details.getUserDetails("s1") } as SuccessResult
        // Cancelling the scope stops the repository's work before the test ends.
        scope.cancel()
        // The configuration request is skipped; the second one is the user details.
        server.takeRequest()
        val request = server.takeRequest()
        assertEquals("POST /gw/getuserdetails", "${request.method} ${request.path}")
        assertEquals(42L, user.playerId)
        assertEquals(RegistrationType.MANUAL, user.registrationType)   // "manual", any case
        // The lowercase unit minutes maps to the MINUTES enum, and value and period stay strings.
        assertEquals(RcPeriodLimit(30, false, DomainUserDetailsRCPeriodLimitUnit.MINUTES, "60", "Session"), user.rcPeriodLimit)
        // Only the flags' names are kept, not their ids.
        assertEquals(listOf("VIP"), user.flags)
    }
}
