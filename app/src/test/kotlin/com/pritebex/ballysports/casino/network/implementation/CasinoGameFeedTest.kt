/*
 * Checks the casino game feed in three tests. The first fetches a feed from a MockWebServer
 * through CasinoNetworkImpl and maps it with CasinoGameMapper. The second hands a feed straight to
 * GameRepository through an in-memory GameService. The third maps a failed fetch. The lazy
 * `network` points every request base at the mock server's own URL, and `stub` builds interface
 * proxies for the repository's other collaborators. Each test enqueues its response before the
 * call and reads the request back with takeRequest afterwards.
 */
package com.pritebex.ballysports.casino.network.implementation

import app.casino.results.ActionMarker
import app.casino.results.CasinoNetworkResult
import app.casino.types.GameFeedListTypeToken
import app.domain.config3.CasinoConfig
import app.search.WordTrie
import app.casino2.RequestContextProvider
import app.data.DataHolder
import app.http.HttpApi
import brand.BrandInformation
import brand.BrandNames
import casino.mapper.CasinoGameMapper
import casino.mapper.CasinoImageUrlBuilder
import casino.mapper.RecentlyPlayedMapper
import casino.model.WhiteHatGameModelList
import casinoconfig.CasinoConfigurationProvider
import casinohost.CasinoSessionStateApi
import com.google.gson.Gson
import com.pritebex.ballysports.casino.data.model.game.GameFeedResponse
import com.pritebex.ballysports.casino.data.repository.GameRepository
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import com.pritebex.ballysports.casino.network.retrofit.CasinoNetworkRequestFactoryImpl
import environment.BaseUrls
import gameapi.GameService
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

// The casino's game feed: the request goes to the game service (a local server here) through the casino's
// own request plumbing, and the feed becomes the game tiles the lobby shows.
class CasinoGameFeedTest {
    /**
     * One server per test instance, shut down after each test.
     */
    private val server = MockWebServer()
    private val network by lazy {
        val gson = Gson()
        // Retrofit needs a base URL to build. The path asserted below shows that requests reach
        // the mock server through the game-service URL in `urls`.
        val http = Retrofit.Builder().baseUrl("http://localhost/").client(OkHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(HttpApi::class.java)
        val url = server.url("/").toString()
        // Eighteen positional URLs. The sixth ("games/") is the prefix that GAME_SERVICE requests
        // get, as the asserted path shows. The eleventh ("img", with no trailing slash) is where
        // tile image URLs start.
        val urls = BaseUrls(url + "whg/", url, url + "web/", url, url, url + "games/", url, url, url, url, url + "img", url, url, url, url, url, url, url)
        // The third holder's value ("agent/1") comes back as the request's User-Agent header.
        CasinoNetworkImpl(CasinoNetworkRequestFactoryImpl(http, gson), RequestContextProvider(urls,
            object : DataHolder { override fun getData(): Any = "US-NJ" },
            object : DataHolder { override fun getData(): Any = BrandInformation(BrandNames()) },
            object : DataHolder { override fun getData(): Any = "agent/1" }))
    }

    /**
     * Shutting down after each test keeps a test's unused queued responses from reaching the next
     * test.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun theGameFeedBecomesTheLobbysGameTiles() {
        // The second entry has only a launch code and null categories, so it exercises the
        // mapper's defaults. Its name becomes "" and its category ids become [0].
        server.enqueue(MockResponse().setBody("""[{"game":{"launchCode":"starburst","name":"Starburst","minStake":0.1,"maxStake":100,
            "providerTitle":"NetEnt"},"categories":[{"id":4}],"gameTags":["new"]},{"game":{"launchCode":"roulette"},"categories":null}]"""))
        val result = runBlocking {
            // The arguments are the base URL type, the path, the raw query string, the type token
            // that parses the body as a list of GameFeedResponse, the method, and extra headers
            // (x-brand is echoed below).
            network.request(CasinoBaseUrlType.GAME_SERVICE, "v1/games", "jurisdiction=US-NJ", GameFeedListTypeToken().type,
                CasinoRequestType.GET, mapOf("x-brand" to "139"), null)
        }
        val games = (CasinoGameMapper(CasinoImageUrlBuilder(network)).map(result.response) as WhiteHatGameModelList).games

        // The call has already finished, so takeRequest returns the recorded request at once.
        val request = server.takeRequest()
        // The path is the "games/" base plus "v1/games", then "?" and the query string as given.
        assertEquals("/games/v1/games?jurisdiction=US-NJ", request.path)
        assertEquals("agent/1", request.getHeader("User-Agent"))
        assertEquals("139", request.getHeader("x-brand"))
        assertEquals(listOf("Starburst", ""), games.map { it.name })
        assertEquals(listOf(listOf(4), listOf(0)), games.map { it.categoryIds })
        assertEquals(100f, games[0].gameInfo.maxStake)
        // The tile URL is built from the "img" base plus a fixed asset path with the launch code
        // "starburst" inserted.
        assertEquals(server.url("/").toString() + "img/assets/common/images/casino/tiles/starburst/scale-2/game-tile-15-444.jpg", games[0].imageLogo)
    }

    @Test
    fun aPopularGameOfTwoCategoriesIsListedOnce() = runBlocking {
        // Starburst belongs to categories 1 and 5, and Roulette only to 5.
        val feed = Gson().fromJson<List<GameFeedResponse>>("""[{"game":{"launchCode":"starburst","name":"Starburst"},
            "categories":[{"id":1},{"id":5}]},{"game":{"launchCode":"roulette","name":"Roulette"},"categories":[{"id":5}]}]""", GameFeedListTypeToken().type)
        // Answers the same feed whatever onlyPopularGames is.
        val service = object : GameService { override suspend fun getGames(onlyPopularGames: Boolean) = CasinoNetworkResult(ActionMarker(feed)) }
        // Both default categories contain Starburst, so a popular list built from categories 1 and
        // 5 meets it twice.
        val config = Gson().fromJson("""{"defaultCategoriesId":[1,5]}""", CasinoConfig::class.java)
        // Every call on the session-state proxy answers null, and every call on the config proxy
        // answers `config`.
        val games = GameRepository(service, CasinoGameMapper(CasinoImageUrlBuilder(network)), RecentlyPlayedMapper(), WordTrie(),
            stub(CasinoSessionStateApi::class.java, null), stub(CasinoConfigurationProvider::class.java, config))

        // The popular games list a game of two categories once; a category's list is its games
        assertEquals(listOf("Starburst", "Roulette"), games.getAllPopularGames().map { it.name })
        // Category 5's list keeps the feed's order.
        assertEquals(listOf("Starburst", "Roulette"), games.getGameList(5, true).map { it.name })
    }

    /** A [type] whose every call answers [answer]. */
    private fun <T> stub(type: Class<T>, answer: Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> answer })

    @Test
    fun aFailedFeedGivesAnEmptyLobbyList() {
        // A 503 with no body.
        server.enqueue(MockResponse().setResponseCode(503))
        val result = runBlocking {
            network.request(CasinoBaseUrlType.GAME_SERVICE, "v1/games", "", GameFeedListTypeToken().type, CasinoRequestType.GET, emptyMap(), null)
        }
        // A failed request must map to an empty game list, not throw.
        assertEquals(WhiteHatGameModelList(emptyList()), CasinoGameMapper(CasinoImageUrlBuilder(network)).map(result.response))
    }
}
