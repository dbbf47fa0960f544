package app.screen

/**
 * The page switcher's overlay controller the main activity and the group lobby share
 * (implemented by livestream.ScreenOverlayStates, which holds its overlay and dialog states).
 */
interface PageSwitcherController
