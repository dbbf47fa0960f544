package networkapi

/**
 * The BottomNavigation configuration API (remote.BottomNavigationApiImpl).
 */
interface BottomNavigationApi
