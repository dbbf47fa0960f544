/*
 * Wraps the host LoadingManager as the casino's LoadingApi and adds no behaviour.
 */
package app.casino2

import casinohost.LoadingApi
import managers.LoadingManager

internal class LoadingProvider(
    val loadingManager: LoadingManager
) : LoadingApi
