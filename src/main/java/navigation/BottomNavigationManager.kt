package navigation

import product.Product

/**
 * Implemented by com/pritebex/ballysports/config/BottomNavigationViewManager.kt; declares the members its implementations provide.
 */
interface BottomNavigationManager {
    fun loadSections(verticalTab: Product?)

    fun selectSection(sectionKey: String, shouldTrack: Boolean)

    fun selectSectionByRoute(route: String?)
}
