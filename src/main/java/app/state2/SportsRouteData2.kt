/*
 * Immutable route entry: a required path plus an optional navigation type, pattern and
 * requirements list of any element type.
 */
package app.state2

import com.pritebex.ballysports.models.data.configuration.sports.SportsRouteNavigationType

data class SportsRouteData2(
    val path: String,
    val navigationType: SportsRouteNavigationType?,
    val pattern: String?,
    val requires: List<*>?
) {
    /**
     * Prints under the label DomainSportsRouteData rather than this class's name.
     */
    override fun toString(): String =
        "DomainSportsRouteData(path=$path, navigationType=$navigationType, pattern=$pattern, requires=$requires)"
}
