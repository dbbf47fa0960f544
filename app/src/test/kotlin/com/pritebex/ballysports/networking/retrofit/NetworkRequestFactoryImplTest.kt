/*
 * Sends requests through NetworkRequestFactoryImpl.create against a MockWebServer and checks both
 * the outgoing request and the ApiResult that comes back. A relative endpoint name resolves
 * against the first BaseUrls entry, the server's /gw/ path; an absolute URL is used as given.
 * Outcomes split three ways. A parsed body is ApiResponse.Success. A non-2xx answer is an
 * Exception with errorType NONE and a report to the logger. An unparsable body is an Exception
 * with API_CALL_FAILURE. The client is lazy, so the server URL is read only when a test first uses
 * it.
 */
package com.pritebex.ballysports.networking.retrofit

import analytics.events.Labeled
import android.app.Application
import api.ApiRequest
import api.ApiResult
import api.remote.HttpApi
import app.data.DataHolder
import app.perf.PerformanceTraceHolder
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritebex.ballysports.models.domain.crashlytics.CrashlyticsNonFatalException
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.whNetwork.errors.WHErrorTypes
import environment.BaseUrls
import header.HeaderParser
import kotlinx.coroutines.runBlocking
import logging.CrashlyticsLogger
import network.NetworkClient
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

// Backend calls through the request plumbing as the app component wires it (Retrofit HttpApi with the
// scalars and Gson converters), against a local server standing for the account gateway.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRequestFactoryImplTest {
    /**
     * A data class, so results compare by value in assertEquals.
     */
    data class Balance(val balance: Int, val currency: String)

    private val server = MockWebServer()
    /**
     * Collects every exception the client passes to recordException; the 401 test checks it.
     */
    private val reported = mutableListOf<CrashlyticsNonFatalException>()
    private val client: NetworkClient by lazy {
        val gson = Gson()
        val httpApi = Retrofit.Builder().baseUrl("http://localhost/").client(OkHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(HttpApi::class.java)
        val gateway = server.url("/gw/").toString()
        /**
         * Only the first base URL is set. The last DataHolder supplies the User-Agent value.
         */
        NetworkRequestFactoryImpl(
            httpApi, gson, object : HeaderParser {},
            BaseUrls(gateway, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""),
            object : CrashlyticsLogger {
                override fun logLog(logType: Labeled) {}
                override fun recordException(code: String?, throwable: CrashlyticsNonFatalException) { reported += throwable }
            },
            PerformanceTraceHolder(),
            object : DataHolder { override fun getData(): Any = "test-agent" }
        )
    }

    // MainApplication.onCreate starts Firebase (Firebase.initialize); the request plumbing's trace needs it
    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun relativeGetGoesToTheGatewayAndIsParsed() {
        server.enqueue(MockResponse().setBody("""{"balance":1250,"currency":"USD"}"""))
        val result = runBlocking {
            // query is appended after ?, and requestHeaders are sent as given.
            client.create("getbalance", ApiRequest(query = "brand=1", requestHeaders = mapOf("Authorization" to "t1")), Balance::class.java)
        }
        // The result wraps the parsed Balance in ApiResponse.Success, compared by value.
        assertEquals(ApiResult(ApiResponse.Success(Balance(1250, "USD"))), result)
        val request = server.takeRequest()
        assertEquals("GET /gw/getbalance?brand=1", "${request.method} ${request.path}")
        assertEquals("t1", request.getHeader("Authorization"))
        // The User-Agent header carries the DataHolder's value.
        assertEquals("test-agent", request.getHeader("User-Agent"))
    }

    @Test
    fun non2xxAnswerIsAnExceptionResultAndIsReported() {
        // The status decides the outcome: a 401 counts as an exception even though its body is
        // JSON.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"expired"}"""))
        val result = runBlocking { client.create("auth/session", ApiRequest(), Balance::class.java) }
        assertTrue(result.apiResponse is ApiResponse.Exception)
        // errorType stays NONE for an HTTP error, in contrast to API_CALL_FAILURE for the
        // unparsable body in the next test.
        assertEquals(WHErrorTypes.NONE, result.errorType)
        // Exactly one report, whose message starts with the status code. The message is also
        // passed to assertTrue so a failure prints it.
        assertTrue(reported.single().message, reported.single().message.startsWith("REST API error: code=401"))
    }

    @Test
    fun unparsableBodyIsACallFailure() {
        // A 200 whose body is HTML, which Gson cannot read as Balance.
        server.enqueue(MockResponse().setBody("<html>busy</html>"))
        val result = runBlocking { client.create("getbalance", ApiRequest(), Balance::class.java) }
        assertTrue(result.apiResponse is ApiResponse.Exception)
        assertEquals(WHErrorTypes.API_CALL_FAILURE, result.errorType)
    }

    @Test
    fun postSendsTheBodyAsJsonToAnAbsoluteUrlAndParsesByType() {
        server.enqueue(MockResponse().setBody("""[{"balance":5,"currency":"EUR"}]"""))
        val result = runBlocking {
            // An absolute URL bypasses the gateway base. The TypeToken supplies the List<Balance>
            // type, which a Class object cannot express.
            client.create<List<Balance>>(server.url("/config/view/sports").toString(),
                ApiRequest(method = RequestType.POST, requestBody = mapOf("state" to "NJ")), object : TypeToken<List<Balance>>() {}.type)
        }
        assertEquals(ApiResponse.Success(listOf(Balance(5, "EUR"))), result.apiResponse)
        val request = server.takeRequest()
        assertEquals("POST /config/view/sports", "${request.method} ${request.path}")
        // The request body map is sent as JSON text written by Gson.
        assertEquals("""{"state":"NJ"}""", request.body.readUtf8())
    }
}
