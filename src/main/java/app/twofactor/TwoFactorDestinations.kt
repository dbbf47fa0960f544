package app.twofactor

/**
 * What the two-factor screen shows: its form (Main).
 */
abstract class AuthDestination

/**
 * Where the two-factor screen navigates: an info page (InfoPageNavigation) or nowhere (Empty).
 */
abstract class NavigationDestination
