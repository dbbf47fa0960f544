package app.state5

/**
 * What a web view tells the page it shows (implemented by BottomNavigationViewManager: the
 * bottom navigation selects the section of the shown route).
 */
interface StateMarker
