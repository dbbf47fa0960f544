/*
 * Parses a JSON array of lobby sections with Gson into LayoutResponse objects, passes them to
 * LayoutResponseMapper inside an ActionMarker, and compares the visibility of each resulting
 * layout. The four sections cover every combination of the loggedIn and loggedOut flags, and
 * results are read in input order.
 */
package app.layout2

import app.casino.results.ActionMarker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritebex.ballysports.casino.data.excite.model.layout.LayoutResponse
import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutVisibility
import excite.layout.ExciteLayout
import org.junit.Assert.assertEquals
import org.junit.Test

// Casino lobby: which lobby sections a player sees logged in and logged out, from the layout feed's `show` flags.
class LayoutResponseMapperTest {

    /**
     * Only the id and the two flags vary; the header is empty and the type is a placeholder, so
     * the outcome depends on the show flags alone.
     */
    private fun section(id: String, loggedIn: Boolean, loggedOut: Boolean) =
        """{"sectionId":"$id","title":"$id","layout":{"header":{},"show":{"loggedIn":$loggedIn,"loggedOut":$loggedOut},"type":"?"}}"""

    @Test
    fun eachSectionIsShownToThePlayersItsFlagsName() {
        val json = "[" + listOf(
            section("both", true, true), section("in", true, false),
            section("out", false, true), section("none", false, false)
        ).joinToString(",") + "]"
        // The anonymous TypeToken keeps the List element type at runtime, so Gson builds
        // LayoutResponse objects rather than plain maps.
        val dtos: List<LayoutResponse> = Gson().fromJson(json, object : TypeToken<List<LayoutResponse>>() {}.type)

        // The mapper's result is cast without a check, so a wrong element type would only surface
        // when an element is read in the map below.
        @Suppress("UNCHECKED_CAST")
        val layouts = LayoutResponseMapper().map(ActionMarker(dtos)) as List<ExciteLayout>

        // Both flags give ALWAYS, loggedIn only gives LOGGED_IN, loggedOut only gives LOGGED_OUT,
        // and neither gives INVISIBLE.
        assertEquals(
            listOf(LayoutVisibility.ALWAYS, LayoutVisibility.LOGGED_IN, LayoutVisibility.LOGGED_OUT, LayoutVisibility.INVISIBLE),
            layouts.map { it.visibility }
        )
    }
}
