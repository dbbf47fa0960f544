/*
 * Pairs a bottom navigation tab with a flag saying whether to navigate.
 */
package app.navigation4

import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab

data class BottomNavigationTabState(
    val tab: BottomNavigationTab,
    val shouldNavigate: Boolean
)
