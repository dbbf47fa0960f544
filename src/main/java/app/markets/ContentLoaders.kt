/*
 * Bundles the tab content loaders a markets screen needs into one injectable holder. Each
 * constructor argument is a concrete loader type and is republished as a property. Most of these
 * properties are narrowed to the TabContentLoader interface, so consumers reach only that
 * interface. The events, prepacks, grouped events, futures and component loaders work the same
 * way, but behind the interface.
 */
package app.markets

import com.pritebex.ballysports.config.loaders.ComponentTabContentLoader
import com.pritebex.ballysports.config.loaders.EventsTabContentLoader
import com.pritebex.ballysports.config.loaders.FixtureSgpTabContentLoader
import com.pritebex.ballysports.config.loaders.FuturesTabContentLoader
import com.pritebex.ballysports.config.loaders.GroupedEventsTabContentLoader
import com.pritebex.ballysports.config.loaders.NavigationTabContentLoader
import eventscreen.EventScreenFixtureSource
import eventscreen.EventScreenRouter
import eventscreen.TabContentLoader

class ContentLoaders(
    eventsLoader: EventsTabContentLoader,
    fixtureMarketsTabContentLoader: EventScreenRouter,
    fixtureSGPTabContentLoader: FixtureSgpTabContentLoader,
    navigationLoader: NavigationTabContentLoader,
    prePacksLoader: EventScreenFixtureSource,
    groupedEventsLoader: GroupedEventsTabContentLoader,
    futuresLoader: FuturesTabContentLoader,
    componentLoader: ComponentTabContentLoader

) {
    /**
     * Declared as TabContentLoader, so changing a property's type widens or narrows what callers
     * can call on it.
     */
    val eventsLoader: TabContentLoader = eventsLoader
    /**
     * This one and the next keep their own types rather than TabContentLoader, so callers can use
     * members beyond that interface.
     */
    val fixtureMarketsTabContentLoader: EventScreenRouter = fixtureMarketsTabContentLoader
    val fixtureSGPTabContentLoader: FixtureSgpTabContentLoader = fixtureSGPTabContentLoader
    val navigationLoader: TabContentLoader = navigationLoader
    val prePacksLoader: TabContentLoader = prePacksLoader
    val groupedEventsLoader: TabContentLoader = groupedEventsLoader
    val futuresLoader: TabContentLoader = futuresLoader
    val componentLoader: TabContentLoader = componentLoader
}
