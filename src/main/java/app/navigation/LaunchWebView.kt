/*
 * Navigation action whose sole value is a path; equality compares that path.
 */
package app.navigation

data class LaunchWebView(val path: String) : NavigationAction()
