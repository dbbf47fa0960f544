package app.navigation3

import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab

/** Navigate to a bottom nav tab. */
public data class NavigateToTab(val tab: BottomNavigationTab) : UiEffect()
