/*
 * Parses view-configuration JSON with the two deserializers the app registers and checks how tab
 * items and market data come out. Tabs are reached through sections, primaryContent and
 * tabsGroups; the JSON key tabsGroups is read into the property tabsGroup. Each tab item goes
 * through ViewTabDeserializer.
 */
package com.pritebex.ballysports.models.data.view.api

import app.view2.ImageString
import app.view2.MimetixImage2
import com.google.gson.GsonBuilder
import com.pritebex.ballysports.ViewConfigurationDeserializer
import com.pritebex.ballysports.models.data.view.ViewConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The sports lobby's view configuration (view-configuration.json) as the app's Gson reads it: AppModule.provideGson
// registers these two deserializers.
class ViewConfigurationParsingTest {
    private val gson = GsonBuilder()
        .registerTypeAdapter(ViewConfiguration::class.java, ViewConfigurationDeserializer())
        .registerTypeAdapter(ViewTab::class.java, ViewTabDeserializer())
        .create()

    @Test
    fun tabsTakeAnImageObjectOrAStringAndANullFieldStaysNull() {
        // An image object must become MimetixImage2 around a ViewMimetixImage, and a bare string
        // must become ImageString. An explicit null for showMarketSwitcher must stay null rather
        // than turn into false.
        val config = gson.fromJson("""{"sections":{"key":"home","primaryContent":[{"componentType":"tabs","tabsGroups":[{"tabItems":[
            {"type":"SGP","name":"Same game","image":{"src":"sgp.png","width":24},"statuses":["LIVE"]},
            {"name":"Live","image":"live.svg","showMarketSwitcher":true},
            {"name":"No switcher","showMarketSwitcher":null}]}]}]},
            "marketData":{"nfl":{"group":{"activeCategoryGroups":[1,2]}},"nba":{}}}""", ViewConfiguration::class.java)

        val tabs = config.sections!!.primaryContent!!.single().tabsGroup!!.single().tabItems!!
        assertEquals(ViewTabType.SGP, tabs[0].type)
        assertEquals(MimetixImage2(ViewMimetixImage(src = "sgp.png", width = 24)), tabs[0].image)
        assertEquals(listOf("LIVE"), tabs[0].statuses)
        assertEquals(ImageString("live.svg"), tabs[1].image)
        assertEquals(true, tabs[1].showMarketSwitcher)
        assertEquals("No switcher", tabs[2].name)
        assertNull(tabs[2].showMarketSwitcher)
        // marketData keeps the JSON key order, and nba stays a key even though its object is
        // empty.
        assertEquals(listOf("nfl", "nba"), config.marketData!!.keys.toList())
        assertEquals(listOf(1, 2), config.marketData!!["nfl"]!!.group!!.activeCategoryGroups)
        // An empty marketData object comes out as null, not as an empty map.
        assertNull(gson.fromJson("""{"sections":{},"marketData":{}}""", ViewConfiguration::class.java).marketData)
    }
}
