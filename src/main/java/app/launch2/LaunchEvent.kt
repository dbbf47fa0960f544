package app.launch2

/**
 * An effect of the web view screen (WebViewViewModel emits it, WebViewFragment acts on it):
 * open a page, game, deep link or external browser, close the screen and the like.
 */
abstract class LaunchEvent
