package com.pritebex.ballysports.models.bottomnavigationview

/**
 * The destinations that show the bottom navigation bar. Each constant is a destination's label in
 * the navigation graph (MainActivityDestinationListener looks the label up with valueOf).
 */
enum class FragmentsSupportingBottomNavigationView {
    HomeFragment,
    LiveFragment,
    SportFragment,
    SearchFragment,
    EvtaVioFragment,
    CasinoFragment,
    PromotionsFragment,
    AccountFragment,
}
